package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.Message
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AidlServices
import com.stripe.wirecrpc.AidlWireClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Calls the reader app's services. Each request is sent, and its reply handed to its listener, off the caller's
 * thread, so that a caller may block until its listener is done; a request sent before the service is connected
 * waits for the connection.
 */
class HandoffRpcClient(private val aidlWireClient: AidlWireClient) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val updateListeners = ConcurrentHashMap<AidlServices, HandoffRpcCallbackListener>()

    fun <T> makeRequest(
        service: AidlServices,
        method: String,
        request: Message<*, *>,
        listener: HandoffAidlRpcListener<T>,
    ) {
        val bytes = request.encode()
        scope.launch { listener.onReply(runCatching { aidlWireClient.request(service.serviceName, method, bytes) }) }
    }

    fun setUpdateListener(service: AidlServices, listener: HandoffRpcCallbackListener) {
        updateListeners[service] = listener
    }

    fun clearUpdateListener(service: AidlServices) {
        updateListeners.remove(service)
    }

    fun bindToService(server: AidlServers.Reader) = aidlWireClient.bind(server)

    fun unbindFromService(unexpected: Boolean) = aidlWireClient.unbind()
}
