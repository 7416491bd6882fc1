/*
 * Wires the SQLite log pipelines for span, event and observability-data records: a LogProcessor
 * and the shared LogRepository feed a SqlDelightCollector, which is paired with a KMP dispatcher
 * and a CoroutineScheduler in a BatchDispatcher. The span and event types here are the
 * client-logger protos, not the gator ones the file pipelines use, so each family has its own
 * Dagger keys. Most bindings are singletons, so a component holds one instance per record type;
 * the three collectors share one repository and one IO scope.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.KmpClientLoggerDispatcher
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.collectors.LogProcessor
import com.stripe.batchdispatcher.collectors.SqlDelightCollector
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.batchdispatcher.schedulers.CoroutineScheduler
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.uuid.UuidGenerator
import dagger.Module
import dagger.Provides
import java.time.Clock
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Takes from the host whether the SQLite log pipelines are [enabled]. */
@Module
class SqliteFeatureFlagRepositoryModule(private val enabled: Boolean) {
    /**
     * The enabled flag comes from the module's constructor, so it is fixed when the component is
     * built.
     */
    @Provides
    @Singleton
    fun provideSqliteFeatureFlagRepository(readerFeatureFlags: ReaderFeatureFlags) =
        SqliteFeatureFlagRepository(readerFeatureFlags, enabled)
}

@Module
class ClientLoggerDispatchersModule {
    /**
     * The span and event dispatchers take the same four dependencies but stay separate singletons,
     * because their keys differ by type argument.
     */
    @Provides
    @Singleton
    fun provideProxySpanPbDispatcher(
        api: KmpClientLoggerApi,
        ioDispatcher: CoroutineDispatcher,
        @Named("isNetworkAvailable") isNetworkAvailable: Boolean,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxySpanPb> = KmpClientLoggerDispatcher(api, ioDispatcher, isNetworkAvailable, monitorLogSystem)

    @Provides
    @Singleton
    fun provideProxyEventPbDispatcher(
        api: KmpClientLoggerApi,
        ioDispatcher: CoroutineDispatcher,
        @Named("isNetworkAvailable") isNetworkAvailable: Boolean,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxyEventPb> = KmpClientLoggerDispatcher(api, ioDispatcher, isNetworkAvailable, monitorLogSystem)
}

@Module
class CoroutineSchedulerModule {
    /**
     * Unscoped: each injection builds a new CoroutineScheduler, although all of them share the app
     * scope. The SQLite batch dispatchers inject this unnamed binding.
     */
    @Provides
    fun provideScheduler(@Named("app") scope: CoroutineScope, logWriter: TerminalLogWriter) =
        CoroutineScheduler(scope, logWriter)

    /**
     * A singleton under the clientLogger name, used by the tape observability pipeline. The
     * parameter order differs from provideScheduler, but Dagger matches parameters by type.
     */
    @Provides
    @Singleton
    @Named("clientLogger")
    fun provideClientLoggerScheduler(logWriter: TerminalLogWriter, @Named("app") scope: CoroutineScope) =
        CoroutineScheduler(scope, logWriter)
}

@Module
class LogProcessorModule {
    /**
     * One singleton processor per record type, each holding the graph's Clock.
     */
    @Provides
    @Singleton
    fun provideProxySpanPbProcessor(clock: Clock) = LogProcessor<ProxySpanPb>(clock)

    @Provides
    @Singleton
    fun provideProxyEventPbProcessor(clock: Clock) = LogProcessor<ProxyEventPb>(clock)

    @Provides
    @Singleton
    fun provideObservabilityDataProcessor(clock: Clock) = LogProcessor<ObservabilityData>(clock)
}

@Module
class LogRepositoryModule {
    /**
     * One repository per component; each SqlDelightCollector below receives it, so the three
     * pipelines share one driver factory and one database-operation runner.
     */
    @Provides
    @Singleton
    fun provideLogRepository(
        driverFactory: DriverFactory,
        monitorLogSystem: MonitorLogSystem,
        logWriter: TerminalLogWriter,
        runDbOperation: RunDbOperation,
    ) = LogRepository(driverFactory, monitorLogSystem, logWriter, runDbOperation)
}

@Module
class SqlDelightCoroutineScopeModule {
    /**
     * CoroutineScope(ioDispatcher) adds a Job of its own, so this scope is separate from the app
     * scope. Because it is a singleton the three collectors share it, and cancelling it cancels
     * coroutines started in it by any of them.
     */
    @Provides
    @Singleton
    @Named("logCollector")
    fun provideLogCollectorScope(ioDispatcher: CoroutineDispatcher) = CoroutineScope(ioDispatcher)
}

@Module
class SqlDelightCollectorModule {
    @Provides
    @Singleton
    fun provideProxySpanPbCollector(
        monitorLogSystem: MonitorLogSystem,
        repository: LogRepository,
        processor: LogProcessor<ProxySpanPb>,
        uuidGenerator: UuidGenerator,
        logWriter: TerminalLogWriter,
        @Named("logCollector") scope: CoroutineScope,
    ): Collector<ProxySpanPb> = SqlDelightCollector(monitorLogSystem, repository, processor, uuidGenerator, logWriter, scope)

    @Provides
    @Singleton
    fun provideProxyEventPbCollector(
        monitorLogSystem: MonitorLogSystem,
        repository: LogRepository,
        processor: LogProcessor<ProxyEventPb>,
        uuidGenerator: UuidGenerator,
        logWriter: TerminalLogWriter,
        @Named("logCollector") scope: CoroutineScope,
    ): Collector<ProxyEventPb> = SqlDelightCollector(monitorLogSystem, repository, processor, uuidGenerator, logWriter, scope)

    @Provides
    @Singleton
    fun provideObservabilityDataCollector(
        monitorLogSystem: MonitorLogSystem,
        repository: LogRepository,
        processor: LogProcessor<ObservabilityData>,
        uuidGenerator: UuidGenerator,
        logWriter: TerminalLogWriter,
        @Named("logCollector") scope: CoroutineScope,
    ): Collector<ObservabilityData> =
        SqlDelightCollector(monitorLogSystem, repository, processor, uuidGenerator, logWriter, scope)
}

@Module
class SqlDelightBatchDispatcherModule {
    @Provides
    @Singleton
    fun provideProxySpanPbBatchDispatcher(
        collector: Collector<ProxySpanPb>,
        dispatcher: Dispatcher<ProxySpanPb>,
        scheduler: CoroutineScheduler,
        logWriter: TerminalLogWriter,
    ) = BatchDispatcher(collector, dispatcher, scheduler, logWriter)

    @Provides
    @Singleton
    fun provideProxyEventPbBatchDispatcher(
        collector: Collector<ProxyEventPb>,
        dispatcher: Dispatcher<ProxyEventPb>,
        scheduler: CoroutineScheduler,
        logWriter: TerminalLogWriter,
    ) = BatchDispatcher(collector, dispatcher, scheduler, logWriter)

    @Provides
    @Singleton
    fun provideObservabilityDataBatchDispatcher(
        collector: Collector<ObservabilityData>,
        dispatcher: Dispatcher<ObservabilityData>,
        scheduler: CoroutineScheduler,
        logWriter: TerminalLogWriter,
    ) = BatchDispatcher(collector, dispatcher, scheduler, logWriter)
}
