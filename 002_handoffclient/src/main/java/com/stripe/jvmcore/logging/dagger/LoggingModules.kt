/*
 * Wires the file pipelines for gator spans and events, and the loggers that use them. Each
 * FileCollector gets the graph's unqualified directory and is joined with the matching
 * ClientLoggerApi dispatcher and the unscoped scheduler in a singleton BatchDispatcher.
 * ComponentHealthLogger and the structured event logger each take a file-side and a SQLite-side
 * batch dispatcher, told apart by proto type or by the tape name, plus the SQLite feature-flag
 * repository.
 */
package com.stripe.jvmcore.logging.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.collectors.FileCollector
import com.stripe.batchdispatcher.schedulers.CoroutineScheduler
import com.stripe.jvmcore.logging.BaseSearchIndicesProvider
import com.stripe.jvmcore.logging.ObservabilityDataStructuredEventLogger
import com.stripe.jvmcore.logging.terminal.log.LoggerExceptionListenerRegistryImpl
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import dagger.Module
import dagger.Provides
import java.io.File
import java.time.Clock
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb as ClientLoggerProxyEventPb

@Module
class TraceLoggerCollectorModule {
    @Provides
    @Singleton
    fun provideCollector(
        logWriter: TerminalLogWriter,
        directory: File,
        exceptionListeners: LoggerExceptionListenerRegistryImpl,
        monitorLogSystem: MonitorLogSystem,
    ): Collector<ProxySpanPb> = FileCollector(logWriter, directory, exceptionListeners, monitorLogSystem)
}

@Module
class MetricLoggerCollectorModule {
    /**
     * The parameters are listed in a different order from the trace collector's, but Dagger
     * matches by type, so both build the same kind of FileCollector.
     */
    @Provides
    @Singleton
    fun provideCollector(
        directory: File,
        logWriter: TerminalLogWriter,
        exceptionListeners: LoggerExceptionListenerRegistryImpl,
        monitorLogSystem: MonitorLogSystem,
    ): Collector<ProxyEventPb> = FileCollector(logWriter, directory, exceptionListeners, monitorLogSystem)
}

@Module
object ClientLoggerTraceLoggerBatchDispatcherModule {
    @Provides
    @Singleton
    fun provideBatchDispatcher(
        collector: Collector<ProxySpanPb>,
        dispatcher: Dispatcher<ProxySpanPb>,
        scheduler: CoroutineScheduler,
        logWriter: TerminalLogWriter,
    ) = BatchDispatcher(collector, dispatcher, scheduler, logWriter)
}

@Module
object ClientLoggerMetricLoggerBatchDispatcherModule {
    @Provides
    @Singleton
    fun provideBatchDispatcher(
        collector: Collector<ProxyEventPb>,
        dispatcher: Dispatcher<ProxyEventPb>,
        scheduler: CoroutineScheduler,
        logWriter: TerminalLogWriter,
    ) = BatchDispatcher(collector, dispatcher, scheduler, logWriter)
}

@Module
class ComponentHealthModule {
    @Provides
    @Singleton
    fun provideComponentHealthLogger(
        @Named("app") scope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        clock: Clock,
        batchDispatcher: BatchDispatcher<ProxyEventPb>,
        sqliteBatchDispatcher: BatchDispatcher<ClientLoggerProxyEventPb>,
        sqliteFeatureFlagRepository: SqliteFeatureFlagRepository,
    ) = ComponentHealthLogger(
        scope,
        ioDispatcher,
        clock,
        batchDispatcher,
        sqliteBatchDispatcher,
        sqliteFeatureFlagRepository,
    )
}

@Module
class StructuredEventLoggerModule {
    @Provides
    @Singleton
    internal fun provideObservabilityDataStructuredEventLogger(
        @Named("tape") tapeBatchDispatcher: BatchDispatcher<ObservabilityData>,
        sqliteBatchDispatcher: BatchDispatcher<ObservabilityData>,
        clock: Clock,
        baseSearchIndicesProvider: BaseSearchIndicesProvider,
        sqliteFeatureFlagRepository: SqliteFeatureFlagRepository,
    ) = ObservabilityDataStructuredEventLogger(
        tapeBatchDispatcher,
        sqliteBatchDispatcher,
        clock,
        baseSearchIndicesProvider,
        sqliteFeatureFlagRepository,
    )
}
