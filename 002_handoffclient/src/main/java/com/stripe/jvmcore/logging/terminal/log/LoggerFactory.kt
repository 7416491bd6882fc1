/*
 * Declares the logger factory chain. LoggerFactory wraps a DefaultLoggerFactory and a
 * LoggerFactoryProvider, DefaultLoggerFactory wraps the terminal writer and SimpleLogger, and the
 * registry keeps the listener set. Each class only holds its constructor arguments.
 */
package com.stripe.jvmcore.logging.terminal.log

import com.stripe.logging.terminal.log.LoggerFactoryProvider
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.LoggerExceptionListener
import com.stripe.logwriter.TerminalLogWriter

class LoggerFactory(
    private val defaultLoggerFactory: DefaultLoggerFactory,
    private val loggerFactoryProvider: LoggerFactoryProvider,
)

class DefaultLoggerFactory(
    private val logWriter: TerminalLogWriter,
    private val terminalLogger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
)

class DefaultLogOperation

class TraceManager

class LoggerExceptionListenerRegistryImpl(private val listeners: Set<LoggerExceptionListener>)
