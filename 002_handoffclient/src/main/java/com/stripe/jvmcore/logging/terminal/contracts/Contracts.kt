package com.stripe.jvmcore.logging.terminal.contracts

import com.google.gson.Gson
import com.stripe.jvmcore.logging.DefaultMetricLogger
import com.stripe.jvmcore.logging.DefaultTraceLogger
import com.stripe.jvmcore.logging.ObservabilityDataStructuredEventLogger
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.jvmcore.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.MetricLogger
import com.stripe.loggingmodels.TraceLogger
import com.stripe.logwriter.TerminalLogWriter

/** Holds the loggers and the writer that logging starts with. */
class LogInitializer(
    private val traceLogger: TraceLogger,
    private val metricLogger: MetricLogger,
    private val componentHealthLogger: ComponentHealthLogger,
    private val terminalLogger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val logWriter: TerminalLogWriter,
    private val structuredEventLogger: ObservabilityDataStructuredEventLogger,
)

/** Makes log operations of type [O] from traces of type [T]. */
class LogOperationFactory<T, O>(
    private val traceLogger: DefaultTraceLogger,
    private val metricLogger: DefaultMetricLogger,
    private val traceManager: TraceManager,
    private val gson: Gson,
)

/** Records the results of type [R] of log operations of type [O]. */
class LogOperationCollector<R, O>(
    private val traceLogger: DefaultTraceLogger,
    private val metricLogger: DefaultMetricLogger,
    private val gson: Gson,
)

/** Holds log operations of type [O]. */
class LogRepository<O>

class LoggerHelper<T, R>
