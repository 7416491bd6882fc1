/*
 * Declares the logging collaborators that JvmCoreLogModule builds and passes around. Each class
 * keeps its constructor arguments in private vals and declares no functions; LogRepository and
 * LoggerHelper take no arguments.
 */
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

/**
 * Gathers all six logging objects so that a single injection point receives them together.
 */
class LogInitializer(
    private val traceLogger: TraceLogger,
    private val metricLogger: MetricLogger,
    private val componentHealthLogger: ComponentHealthLogger,
    private val terminalLogger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val logWriter: TerminalLogWriter,
    private val structuredEventLogger: ObservabilityDataStructuredEventLogger,
)

/**
 * JvmCoreLogModule fixes T and O as ApplicationTrace and DefaultLogOperation; the collector below
 * is bound with ApplicationTraceResult for R.
 */
class LogOperationFactory<T, O>(
    private val traceLogger: DefaultTraceLogger,
    private val metricLogger: DefaultMetricLogger,
    private val traceManager: TraceManager,
    private val gson: Gson,
)

class LogOperationCollector<R, O>(
    private val traceLogger: DefaultTraceLogger,
    private val metricLogger: DefaultMetricLogger,
    private val gson: Gson,
)

class LogRepository<O>

class LoggerHelper<T, R>
