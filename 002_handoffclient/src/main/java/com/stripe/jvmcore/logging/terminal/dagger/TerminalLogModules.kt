/*
 * Declares the Dagger bindings that assemble terminal logging. Shared pieces (the repository,
 * trace manager, operation factory and collector, and helper) are singletons that feed one
 * SimpleLogger. DefaultLoggerFactory and LogInitializer receive that SimpleLogger, and
 * LoggerFactory reaches it through DefaultLoggerFactory. LogLevelModule carries the host's level
 * into LogLevelProvider, and LoggerExceptionListenerModule gathers listeners into a set that one
 * registry keeps.
 */
package com.stripe.jvmcore.logging.terminal.dagger

import com.google.gson.Gson
import com.stripe.jvmcore.logging.DefaultMetricLogger
import com.stripe.jvmcore.logging.DefaultTraceLogger
import com.stripe.jvmcore.logging.ObservabilityDataStructuredEventLogger
import com.stripe.jvmcore.logging.terminal.contracts.LogInitializer
import com.stripe.jvmcore.logging.terminal.contracts.LogOperationCollector
import com.stripe.jvmcore.logging.terminal.contracts.LogOperationFactory
import com.stripe.jvmcore.logging.terminal.contracts.LogRepository
import com.stripe.jvmcore.logging.terminal.contracts.LoggerHelper
import com.stripe.jvmcore.logging.terminal.log.DefaultLogOperation
import com.stripe.jvmcore.logging.terminal.log.DefaultLoggerFactory
import com.stripe.jvmcore.logging.terminal.log.LoggerExceptionListenerRegistryImpl
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.jvmcore.logging.terminal.log.TraceManager
import com.stripe.logging.terminal.log.LoggerFactoryProvider
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.LogLevel
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.loggingmodels.LoggerExceptionListener
import com.stripe.logwriter.TerminalLogWriter
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoSet
import java.time.Clock
import javax.inject.Singleton

@Module
object JvmCoreLogModule {
    /**
     * Only the DefaultLogOperation repository is bound here, so SimpleLogger must request exactly
     * LogRepository<DefaultLogOperation>; any other type argument is a different key that this
     * module does not bind.
     */
    @Provides
    @Singleton
    fun provideDefaultLogRepository() = LogRepository<DefaultLogOperation>()

    @Provides
    @Singleton
    fun provideTraceManager() = TraceManager()

    @Provides
    @Reusable
    fun provideGson() = Gson()

    @Provides
    @Singleton
    fun provideLogOperationFactory(
        traceLogger: DefaultTraceLogger,
        metricLogger: DefaultMetricLogger,
        traceManager: TraceManager,
        gson: Gson,
    ) = LogOperationFactory<ApplicationTrace, DefaultLogOperation>(traceLogger, metricLogger, traceManager, gson)

    @Provides
    @Singleton
    fun provideLogOperationCollector(traceLogger: DefaultTraceLogger, metricLogger: DefaultMetricLogger, gson: Gson) =
        LogOperationCollector<ApplicationTraceResult, DefaultLogOperation>(traceLogger, metricLogger, gson)

    @Provides
    @Singleton
    fun provideApplicationTraceHelper() = LoggerHelper<ApplicationTrace, ApplicationTraceResult>()

    /**
     * SimpleLogger's T and R are inferred from the factory, collector and helper types, which
     * gives SimpleLogger<ApplicationTrace, ApplicationTraceResult>. That is the exact key
     * DefaultLoggerFactory and LogInitializer request, so changing any of those argument types
     * changes the key.
     */
    @Provides
    @Singleton
    fun provideTerminalLogger(
        logWriter: TerminalLogWriter,
        logRepository: LogRepository<DefaultLogOperation>,
        clock: Clock,
        logOperationFactory: LogOperationFactory<ApplicationTrace, DefaultLogOperation>,
        logOperationCollector: LogOperationCollector<ApplicationTraceResult, DefaultLogOperation>,
        loggerHelper: LoggerHelper<ApplicationTrace, ApplicationTraceResult>,
    ) = SimpleLogger(logWriter, logRepository, clock, logOperationFactory, logOperationCollector, loggerHelper)

    @Provides
    @Singleton
    internal fun provideDefaultLoggerFactory(
        logWriter: TerminalLogWriter,
        terminalLogger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    ) = DefaultLoggerFactory(logWriter, terminalLogger)

    @Provides
    @Singleton
    internal fun provideLoggerFactory(
        defaultLoggerFactory: DefaultLoggerFactory,
        loggerFactoryProvider: LoggerFactoryProvider,
    ) = LoggerFactory(defaultLoggerFactory, loggerFactoryProvider)

    /**
     * Unscoped, so each injection gets a new LogInitializer, while the singleton SimpleLogger and
     * TerminalLogWriter inside it are the same objects every time.
     */
    @Provides
    fun provideLogInitializer(
        traceLogger: DefaultTraceLogger,
        metricLogger: DefaultMetricLogger,
        componentHealthLogger: ComponentHealthLogger,
        terminalLogger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
        logWriter: TerminalLogWriter,
        structuredEventLogger: ObservabilityDataStructuredEventLogger,
    ) = LogInitializer(traceLogger, metricLogger, componentHealthLogger, terminalLogger, logWriter, structuredEventLogger)
}

/** Takes the lowest [logLevel] the log writer writes, from the host. */
@Module
class LogLevelModule(private val logLevel: LogLevel) {
    /**
     * Unscoped: each request wraps the same constructor-given level in a new LogLevelProvider, and
     * the singleton TerminalLogWriter keeps the one it received.
     */
    @Provides
    fun provideLogLevelProvider() = LogLevelProvider(logLevel)
}

@Module
object LoggerExceptionListenerModule {
    @Provides
    @IntoSet
    internal fun provideTerminalLogExceptionListener() = LoggerExceptionListener()

    /**
     * Singleton, so the registry is built once and keeps the set it received at that time.
     */
    @Provides
    @Singleton
    internal fun provideLoggerExceptionListenerRegistryImpl(listeners: Set<LoggerExceptionListener>) =
        LoggerExceptionListenerRegistryImpl(listeners)
}
