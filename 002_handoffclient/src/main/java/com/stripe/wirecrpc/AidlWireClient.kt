package com.stripe.wirecrpc

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpcclient.AidlServiceConnection
import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory

/**
 * Calls a bound server. A request is one transaction of: service name, method, the request context (a count, then
 * key and value strings) and the Wire-encoded request. The reply holds an error string, null on success, then the
 * encoded response. Once unbound, requests fail until the next [bind].
 */
class AidlWireClient(
    private val context: Context,
    private val requestContextProvider: CrpcRequestContextProvider,
    private val serviceConnection: AidlServiceConnection,
    loggerFactory: LoggerFactory,
) {
    @Volatile
    private var bound = false

    fun bind(server: AidlServers) {
        val intent = Intent(server.action).setPackage(server.packageName)
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            throw RemoteException("Cannot bind ${server.packageName}")
        }
        bound = true
    }

    @Synchronized
    fun unbind() {
        if (!bound) return
        bound = false
        context.unbindService(serviceConnection)
        serviceConnection.listener.onDisconnected()
    }

    /** Waits for the connection, then sends [request] and returns the encoded response. */
    suspend fun request(service: String, method: String, request: ByteArray): ByteArray {
        if (!bound) throw RemoteException("Not bound")
        val binder = serviceConnection.listener.awaitBinder()
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeString(service)
            data.writeString(method)
            val requestContext = requestContextProvider.requestContext()
            data.writeInt(requestContext.size)
            requestContext.forEach { (key, value) ->
                data.writeString(key)
                data.writeString(value)
            }
            data.writeByteArray(request)
            if (!binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)) {
                throw RemoteException("$service did not handle $method")
            }
            reply.readString()?.let { throw RemoteException(it) }
            return reply.createByteArray()!!
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
