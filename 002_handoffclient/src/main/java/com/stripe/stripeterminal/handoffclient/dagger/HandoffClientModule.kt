/*
 * Supplies the handoff client's objects to Dagger: a single TerminalStatusManager, an RPC client
 * that carries calls over an AIDL service connection, and a reader controller. The controller is
 * built from that RPC client, the shared remote reader request context provider, the logging types
 * and the status manager. It also gets the reader service passed to the module's constructor, so
 * one module instance targets one reader app.
 */
package com.stripe.stripeterminal.handoffclient.dagger

import android.content.Context
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpcclient.AidlConnectionListener
import com.stripe.core.aidlrpcclient.AidlServiceConnection
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.jvmcore.terminal.requestfactories.JackRabbitApiRequestFactory
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.handoffclient.HandoffReaderController
import com.stripe.stripeterminal.handoffclient.HandoffRpcCallbackListener
import com.stripe.stripeterminal.handoffclient.HandoffRpcClient
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.wirecrpc.AidlWireClient
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton

/** The handoff collaborators; [readerServer] is the reader app's service to bind. */
@Module
class HandoffClientModule(private val readerServer: AidlServers.Reader) {
    @Provides
    @Singleton
    fun provideTerminalStatusManager() = TerminalStatusManager()

    @Provides
    @Singleton
    fun provideHandoffRpcClient(
        context: Context,
        requestContextProvider: RemoteReaderRequestContextProvider,
        loggerFactory: LoggerFactory,
    ): HandoffRpcClient {
        // The connection is made here rather than injected, so no other binding holds it.
        val serviceConnection = AidlServiceConnection(AidlConnectionListener(loggerFactory), loggerFactory)
        return HandoffRpcClient(AidlWireClient(context, requestContextProvider, serviceConnection, loggerFactory))
    }

    /**
     * Each get() on the Provider lambda builds a new HandoffRpcCallbackListener, so the controller
     * never gets one listener shared across gets, while the request factory is made once here.
     */
    @Provides
    @Singleton
    fun provideHandoffReaderController(
        rpcClient: HandoffRpcClient,
        requestContextProvider: RemoteReaderRequestContextProvider,
        loggerFactory: LoggerFactory,
        logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
        terminalStatusManager: TerminalStatusManager,
    ) = HandoffReaderController(
        rpcClient, JackRabbitApiRequestFactory(), requestContextProvider, Provider { HandoffRpcCallbackListener() },
        loggerFactory, logger, terminalStatusManager, readerServer,
    )
}
