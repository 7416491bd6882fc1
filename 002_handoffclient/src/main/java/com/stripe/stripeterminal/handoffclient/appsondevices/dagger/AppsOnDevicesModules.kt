/*
 * Binds what the apps-on-devices graph needs. AppsOnDevicesModule fixes build choices and builds
 * the controller. AppsOnDevicesHandoffClientModule wires the updater path from connection listener
 * to service connection, wire client, RPC client and updater controller, finding the updater
 * service through the package manager. ErrorReporterModule adds one error reporter per graph.
 */
package com.stripe.stripeterminal.handoffclient.appsondevices.dagger

import android.content.Context
import android.content.Intent
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpcclient.AidlConnectionListener
import com.stripe.core.aidlrpcclient.AidlServiceConnection
import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.crpcclient.interfaces.AccountIdRepository
import com.stripe.hardware.DeviceInfoProvider
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.AppsOnDevicesController
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.AppsOnDevicesUpdaterController
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.UpdaterRpcClient
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import com.stripe.wirecrpc.AidlWireClient
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.util.Optional
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.EventListener

/**
 * Used both as the intent that finds the service and as the action given to the updater server, so
 * changing it changes both.
 */
private const val UPDATER_ACTION = "com.stripe.core.aidlrpc.UPDATER"

/** The apps-on-devices choices: a release build, no-op reader flags, no COTS, the logging request context as it is. */
@Module
class AppsOnDevicesModule {
    /**
     * Anything asking for the debugFlavor qualifier always gets false in this graph.
     */
    @Provides
    @Singleton
    @Named("debugFlavor")
    fun providesDebugFlavor() = false

    /**
     * ReaderFeatureFlags built with defaults; in HandoffClientComponent this is the instance the
     * monitor log flag repository receives.
     */
    @Provides
    @Singleton
    fun provideNoopReaderFeatureFlags() = ReaderFeatureFlags()

    /**
     * Unscoped, unlike its neighbors; a constant false makes scoping irrelevant.
     */
    @Provides
    @Named("cotsIncluded")
    fun provideCotsIncludedFlag() = false

    /**
     * Optional.empty tells consumers that there is no OkHttp EventListener.Factory to attach.
     */
    @Provides
    @Singleton
    fun provideOptionalEmptyEventListenerFactory(): Optional<EventListener.Factory> = Optional.empty()

    /**
     * The lambda returns its argument unchanged, so the logging request context passes through as
     * given.
     */
    @Provides
    fun provideLoggingCrpcRequestContextProviderFactory() = LoggingCrpcRequestContextProviderFactory { it }

    @Provides
    fun provideDeviceInfoProvider() = DeviceInfoProvider()

    @Provides
    fun provideAccountIdProvider() = AccountIdRepository()

    @Provides
    @Singleton
    fun providesTerminalSdkLoggerFactoryProvider() = SdkLoggerFactoryProvider()

    /**
     * Singleton, so every consumer in one graph shares one controller, together with the updater
     * controller it was built with.
     */
    @Provides
    @Singleton
    fun provideAppsOnDevicesController(
        updaterController: AppsOnDevicesUpdaterController,
        loggerFactory: LoggerFactory,
        errorReporter: ErrorReporter,
    ) = AppsOnDevicesController(updaterController, loggerFactory, errorReporter)
}

@Module
class AppsOnDevicesHandoffClientModule {
    /**
     * Binds the remote-reader context provider as the CrpcRequestContextProvider that the wire
     * client below takes.
     */
    @Provides
    fun provideCrpcRequestContextProvider(provider: RemoteReaderRequestContextProvider): CrpcRequestContextProvider =
        provider

    @Provides
    @Singleton
    internal fun provideAidlConnectionListener(loggerFactory: LoggerFactory) = AidlConnectionListener(loggerFactory)

    @Provides
    @Singleton
    fun provideUpdaterAidlServiceConnection(listener: AidlConnectionListener, loggerFactory: LoggerFactory) =
        AidlServiceConnection(listener, loggerFactory)

    /**
     * Singleton: the updater RPC client and anything else asking for AidlWireClient get this one
     * client and its service connection.
     */
    @Provides
    @Singleton
    fun provideUpdaterAidlWireClient(
        context: Context,
        requestContextProvider: CrpcRequestContextProvider,
        serviceConnection: AidlServiceConnection,
        loggerFactory: LoggerFactory,
    ) = AidlWireClient(context, requestContextProvider, serviceConnection, loggerFactory)

    /** The updater server is whichever installed package serves [UPDATER_ACTION]. */
    @Provides
    @Reusable
    internal fun provideUpdaterServer(context: Context) = AidlServers.Updater(
        context.packageManager.resolveService(Intent(UPDATER_ACTION), 0)?.serviceInfo?.packageName.orEmpty(),
        UPDATER_ACTION,
    )

    @Provides
    @Singleton
    internal fun provideUpdaterRpcClient(wireClient: AidlWireClient, updaterServer: AidlServers.Updater) =
        UpdaterRpcClient(wireClient, updaterServer)

    /**
     * Unscoped, so each request builds a new updater controller around the shared RPC client; the
     * singleton AppsOnDevicesController keeps only the one it was built with.
     */
    @Provides
    internal fun provideAppsOnDevicesUpdaterController(
        rpcClient: UpdaterRpcClient,
        updaterServer: AidlServers.Updater,
        loggerFactory: LoggerFactory,
    ) = AppsOnDevicesUpdaterController(rpcClient, updaterServer, loggerFactory)
}

@Module
class ErrorReporterModule {
    /**
     * One ErrorReporter per graph, built from the Context.
     */
    @Provides
    @Singleton
    fun provideErrorReporter(context: Context) = ErrorReporter(context)
}
