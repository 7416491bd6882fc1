/*
 * Bridges Android service callbacks to suspending callers. The connection forwards connect and
 * disconnect to the listener, which completes a CompletableDeferred with the binder so that
 * awaitBinder resumes. On disconnect, a completed deferred is replaced with a fresh one, so later
 * callers wait for the next connection.
 */
package com.stripe.core.aidlrpcclient

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import kotlinx.coroutines.CompletableDeferred

/** Holds the binder of the connected service; whoever asks for it before the connection waits for it. */
class AidlConnectionListener(loggerFactory: LoggerFactory) {
    @Volatile private var binder = CompletableDeferred<IBinder>()

    fun onConnected(service: IBinder) {
        // complete has no effect once a binder is set, so a repeated connect before a disconnect
        // keeps the first binder.
        binder.complete(service)
    }

    fun onDisconnected() {
        if (binder.isCompleted) binder = CompletableDeferred()
    }

    suspend fun awaitBinder(): IBinder = binder.await()
}

class AidlServiceConnection(
    val listener: AidlConnectionListener,
    loggerFactory: LoggerFactory,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) = listener.onConnected(service)

    override fun onServiceDisconnected(name: ComponentName) = listener.onDisconnected()
}
