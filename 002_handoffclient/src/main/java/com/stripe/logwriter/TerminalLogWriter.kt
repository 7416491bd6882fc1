/*
 * Filters log lines by level before handing them to Android's Log through PlatformLogWriter.
 */
package com.stripe.logwriter

import android.util.Log
import com.stripe.loggingmodels.LogLevel
import com.stripe.loggingmodels.LogLevelProvider

/** Passes on to the [platformLogWriter] the lines at or above the [logLevelProvider]'s level. */
class TerminalLogWriter(
    private val logLevelProvider: LogLevelProvider,
    private val platformLogWriter: PlatformLogWriter,
) {
    fun i(tag: String, message: String) {
        if (writes(LogLevel.INFO)) platformLogWriter.i(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable) {
        if (writes(LogLevel.ERROR)) platformLogWriter.e(tag, message, throwable)
    }

    /**
     * Compares levels by LogLevel declaration order, INFO < ERROR < NONE. With ERROR set, i is
     * dropped and e is written; with NONE, neither is written, since no call passes NONE.
     */
    private fun writes(level: LogLevel) = level >= logLevelProvider.logLevel
}

class PlatformLogWriter {
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
