/*
 * Holds a CoroutineScope and a log writer, both given by its caller; it builds no scope of its
 * own.
 */
package com.stripe.batchdispatcher.schedulers

import com.stripe.logwriter.TerminalLogWriter
import kotlinx.coroutines.CoroutineScope

class CoroutineScheduler(private val scope: CoroutineScope, private val logWriter: TerminalLogWriter)
