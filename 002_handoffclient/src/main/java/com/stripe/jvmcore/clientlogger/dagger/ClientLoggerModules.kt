/*
 * Wires the file-backed client-logger side. It binds span and event dispatchers built on
 * ClientLoggerApi for the gator proto types, and the tape observability-data pipeline, whose
 * FileCollector, KMP dispatcher and BatchDispatcher all carry the tape name. The unnamed
 * observability-data dispatcher, which serves the SQLite pipeline, is bound here too. It is built
 * just like the tape dispatcher but has a different key, so there are two separate singletons.
 */
package com.stripe.jvmcore.clientlogger.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.ClientLoggerDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.KmpClientLoggerDispatcher
import com.stripe.batchdispatcher.collectors.FileCollector
import com.stripe.batchdispatcher.schedulers.CoroutineScheduler
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.logging.terminal.log.LoggerExceptionListenerRegistryImpl
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
object TraceDispatcherModule {
    /**
     * The span type here is the gator ProxySpanPb, not the client-logger one, so this binding does
     * not collide with the SQLite span dispatcher.
     */
    @Provides
    @Singleton
    fun providesClientLoggerTraceDispatcher(
        api: ClientLoggerApi,
        ioDispatcher: CoroutineDispatcher,
        @Named("isNetworkAvailable") isNetworkAvailable: Boolean,
        logWriter: TerminalLogWriter,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxySpanPb> = ClientLoggerDispatcher(api, ioDispatcher, isNetworkAvailable, logWriter, monitorLogSystem)
}

@Module
object EventDispatcherModule {
    /**
     * Built the same way as the trace dispatcher, keyed by the gator ProxyEventPb.
     */
    @Provides
    @Singleton
    fun providesClientLoggerEventDispatcher(
        api: ClientLoggerApi,
        ioDispatcher: CoroutineDispatcher,
        @Named("isNetworkAvailable") isNetworkAvailable: Boolean,
        logWriter: TerminalLogWriter,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxyEventPb> = ClientLoggerDispatcher(api, ioDispatcher, isNetworkAvailable, logWriter, monitorLogSystem)
}

/** The file-backed ("tape") observability-data pipeline, and the dispatcher of the SQLite one. */
@Module
class ObservabilityDataModule {
    @Provides
    @Singleton
    @Named("tape")
    fun provideClientLoggerObservabilityDataCollector(
        logWriter: TerminalLogWriter,
        directory: File,
        exceptionListeners: LoggerExceptionListenerRegistryImpl,
        monitorLogSystem: MonitorLogSystem,
    ): Collector<ObservabilityData> = FileCollector(logWriter, directory, exceptionListeners, monitorLogSystem)

    @Provides
    @Singleton
    @Named("tape")
    fun providesTapeObservabilityDataDispatcher(
        api: KmpClientLoggerApi,
        ioDispatcher: CoroutineDispatcher,
        @Named("isNetworkAvailable") isNetworkAvailable: Boolean,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ObservabilityData> = KmpClientLoggerDispatcher(api, ioDispatcher, isNetworkAvailable, monitorLogSystem)

    @Provides
    @Singleton
    @Named("tape")
    fun provideBatchDispatcher(
        logWriter: TerminalLogWriter,
        @Named("tape") collector: Collector<ObservabilityData>,
        @Named("tape") dispatcher: Dispatcher<ObservabilityData>,
        @Named("clientLogger") scheduler: CoroutineScheduler,
    ) = BatchDispatcher(collector, dispatcher, scheduler, logWriter)

    @Provides
    @Singleton
    fun providesSqliteObservabilityDataDispatcher(
        api: KmpClientLoggerApi,
        ioDispatcher: CoroutineDispatcher,
        @Named("isNetworkAvailable") isNetworkAvailable: Boolean,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ObservabilityData> = KmpClientLoggerDispatcher(api, ioDispatcher, isNetworkAvailable, monitorLogSystem)
}
