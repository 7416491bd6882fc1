/*
 * Dagger modules for the shared SDK graph: the host context and its files directory, the app-info
 * chain from device UUID through application information to user agent and POS info, the
 * log-upload cRPC client with its interceptors, and the request-context providers. @Singleton
 * bindings are shared across the component, and unscoped ones are rebuilt on each injection. The
 * client's request context comes through the @Named("logging") binding, which passes a
 * LoggingRequestContextProvider through an injected factory.
 */
package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import com.stripe.core.device.BuildValues
import com.stripe.core.device.HardwareManufacturer
import com.stripe.core.device.SerialSupplier
import com.stripe.crpcclient.BaseUrlProvider
import com.stripe.crpcclient.CrpcClient
import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.hardware.DeviceInfoProvider
import com.stripe.jvmcore.client.OkHttpClientProvider
import com.stripe.jvmcore.crpcclient.interfaces.RpcSessionTokenProvider
import com.stripe.jvmcore.environment.EnvironmentProvider
import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.LoggerFactoryProvider
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.stripeterminal.internal.common.appinfo.AppInfoParser
import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory
import com.stripe.stripeterminal.internal.common.connectivity.LocalIpAddressProvider
import com.stripe.stripeterminal.internal.common.crpc.IdentifierHeadersInterceptor
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.crpc.LoggingRequestContextProvider
import com.stripe.stripeterminal.internal.common.crpc.ObservabilityClientFailuresInterceptor
import com.stripe.stripeterminal.internal.common.crpc.PlymouthRequestContextProvider
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.DeviceUuidSharedPrefsProvider
import com.stripe.terminal.api.PosInfoFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.terminal.appinfo.DeviceUuidProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.io.File
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/** Hands the host's [context] to the graph. */
@Module
class ContextModule(private val context: Context) {
    @Provides
    @Singleton
    fun provideContext() = context

    /**
     * Unscoped, so filesDir is read from the context on each injection.
     */
    @Provides
    fun provideFilesDirectory(): File = context.filesDir
}

@Module
class AppInfoModule {
    @Provides
    @Reusable
    internal fun provideDeviceUuidSharedPrefsProvider(context: Context) = DeviceUuidSharedPrefsProvider(context)

    /**
     * Needs an unqualified CoroutineDispatcher binding; all five arguments go to
     * DeviceUuidProvider in the order declared here.
     */
    @Provides
    @Reusable
    internal fun provideDeviceUuidProvider(
        sharedPrefsProvider: DeviceUuidSharedPrefsProvider,
        context: Context,
        ioDispatcher: CoroutineDispatcher,
        hardwareManufacturer: HardwareManufacturer,
        serialSupplier: SerialSupplier,
    ) = DeviceUuidProvider(sharedPrefsProvider, context, ioDispatcher, hardwareManufacturer, serialSupplier)

    @Provides
    @Reusable
    internal fun provideAppInfoParser(context: Context) = AppInfoParser(context)

    /**
     * Depends on the device UUID provider and parser bindings above, so building it resolves them
     * first.
     */
    @Provides
    @Reusable
    internal fun provideSdkApplicationInformationFactory(
        context: Context,
        deviceUuidProvider: DeviceUuidProvider,
        appInfoParser: AppInfoParser,
        buildValues: BuildValues,
    ) = SdkApplicationInformationFactory(context, deviceUuidProvider, appInfoParser, buildValues)
}

@Module
class ApplicationInfoModule {
    @Provides
    @Singleton
    internal fun provideApplicationInformationProvider(factory: SdkApplicationInformationFactory) =
        ApplicationInformationProvider(factory)

    /**
     * Unscoped: each injection builds a new UserAgentProvider over the shared application
     * information.
     */
    @Provides
    fun provideUserAgentProvider(applicationInformationProvider: ApplicationInformationProvider) =
        UserAgentProvider(applicationInformationProvider)

    /**
     * One PosInfoFactory per component; provideRemoteReaderCrpcRequestContextProvider takes it
     * directly, unlike the other two context providers.
     */
    @Provides
    @Singleton
    fun providePosInfoFactory(applicationInformationProvider: ApplicationInformationProvider, loggerFactory: LoggerFactory) =
        PosInfoFactory(applicationInformationProvider, loggerFactory)
}

@Module
object LogModule {
    /**
     * Unscoped, so each injection gets a new BaseUrlProvider over the environment provider.
     */
    @Provides
    fun provideServiceUrlProvider(environmentProvider: EnvironmentProvider) = BaseUrlProvider(environmentProvider)

    /**
     * The lambda reads repository.sessionToken each time it is called, so the provider follows
     * token changes instead of copying one value.
     */
    @Provides
    internal fun provideRpcSessionTokenProvider(repository: SessionTokenRepository) =
        RpcSessionTokenProvider { repository.sessionToken }

    @Provides
    @Singleton
    fun provideCrpcClient(
        okHttpClientProvider: OkHttpClientProvider,
        baseUrlProvider: BaseUrlProvider,
        @Named("logging") requestContextProvider: CrpcRequestContextProvider,
        failuresInterceptor: ObservabilityClientFailuresInterceptor,
        identifierHeadersInterceptor: IdentifierHeadersInterceptor,
        logWriter: TerminalLogWriter,
    ) = CrpcClient(
        okHttpClientProvider,
        baseUrlProvider,
        requestContextProvider,
        failuresInterceptor,
        identifierHeadersInterceptor,
        logWriter,
    )

    /**
     * Unscoped, so each injection gets a new interceptor.
     */
    @Provides
    fun provideObservabilityClientFailuresInterceptor() = ObservabilityClientFailuresInterceptor()

    /**
     * Both logger APIs share the single CrpcClient above.
     */
    @Provides
    @Singleton
    fun provideKmpClientLoggerApi(client: CrpcClient) = KmpClientLoggerApi(client)

    @Provides
    @Singleton
    fun provideClientLoggerApi(client: CrpcClient) = ClientLoggerApi(client)

    @Provides
    @Singleton
    fun provideLoggerFactoryProvider(sdkLoggerFactoryProvider: SdkLoggerFactoryProvider) =
        LoggerFactoryProvider(sdkLoggerFactoryProvider)
}

/**
 * The request contexts. The Plymouth and logging ones take the [PosInfoFactory] as a [Provider]: it depends on them,
 * through the logger factory and the log upload client.
 */
@Module
class CrpcContextProviderModule {
    companion object {
        /**
         * Unscoped: a new Plymouth context provider for each injection, including the one
         * LoggingRequestContextProvider receives.
         */
        @Provides
        fun providePlymouthCrpcRequestContextProvider(
            rpcSessionTokenProvider: RpcSessionTokenProvider,
            applicationInformationProvider: ApplicationInformationProvider,
            deviceInfoProvider: DeviceInfoProvider,
            posInfoFactory: Provider<PosInfoFactory>,
            localIpAddressProvider: LocalIpAddressProvider,
        ) = PlymouthRequestContextProvider(
            rpcSessionTokenProvider,
            applicationInformationProvider,
            deviceInfoProvider,
            posInfoFactory,
            localIpAddressProvider,
        )

        @Provides
        fun provideLoggingRequestContextProvider(
            posInfoFactory: Provider<PosInfoFactory>,
            rpcSessionTokenProvider: RpcSessionTokenProvider,
            plymouthRequestContextProvider: PlymouthRequestContextProvider,
        ) = LoggingRequestContextProvider(posInfoFactory, rpcSessionTokenProvider, plymouthRequestContextProvider)

        /**
         * Passes the logging provider through the injected factory; whatever create returns
         * becomes the logging context the CrpcClient uses.
         */
        @Provides
        @Named("logging")
        fun provideLoggingCrpcRequestContextProvider(
            factory: LoggingCrpcRequestContextProviderFactory,
            provider: LoggingRequestContextProvider,
        ) = factory.create(provider)

        @Provides
        @Singleton
        fun provideRemoteReaderCrpcRequestContextProvider(
            posInfoFactory: PosInfoFactory,
            localIpAddressProvider: LocalIpAddressProvider,
        ) = RemoteReaderRequestContextProvider(posInfoFactory, localIpAddressProvider)
    }
}
