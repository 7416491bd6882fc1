/*
 * Turns a message plus key-value pairs into one line and hands it to TerminalLogWriter under the
 * fixed Terminal tag; the writer then applies the level filter.
 */
package com.stripe.jvmcore.logging.terminal.log

import com.stripe.jvmcore.logging.terminal.contracts.LogOperationCollector
import com.stripe.jvmcore.logging.terminal.contracts.LogOperationFactory
import com.stripe.jvmcore.logging.terminal.contracts.LogRepository
import com.stripe.jvmcore.logging.terminal.contracts.LoggerHelper
import com.stripe.logwriter.TerminalLogWriter
import java.time.Clock

/** Writes log lines, tagged [TAG], through the [logWriter]. */
class SimpleLogger<T, R>(
    private val logWriter: TerminalLogWriter,
    private val logRepository: LogRepository<DefaultLogOperation>,
    private val clock: Clock,
    private val logOperationFactory: LogOperationFactory<T, DefaultLogOperation>,
    private val logOperationCollector: LogOperationCollector<R, DefaultLogOperation>,
    private val loggerHelper: LoggerHelper<T, R>,
) {
    /** Writes [message] and its [pairs] ("message k=v, k=v") at INFO. */
    fun i(message: String, vararg pairs: Pair<String, Any?>) {
        // The line is formatted before the writer checks its level, so an INFO line that gets
        // dropped still pays for the string building.
        logWriter.i(TAG, format(message, pairs))
    }

    /** Writes [message] and its [pairs] at ERROR, with [throwable]. */
    fun e(message: String, throwable: Throwable, vararg pairs: Pair<String, Any?>) {
        logWriter.e(TAG, format(message, pairs), throwable)
    }

    /**
     * Pairs are joined after the message and a space, using the default ", " separator: "start"
     * with ("id", 7) and ("ok", null) gives "start id=7, ok=null". With no pairs the message is
     * returned as is, with no trailing space.
     */
    private fun format(message: String, pairs: Array<out Pair<String, Any?>>) =
        if (pairs.isEmpty()) message else pairs.joinToString(prefix = "$message ") { "${it.first}=${it.second}" }

    companion object {
        const val TAG = "Terminal"
    }
}
