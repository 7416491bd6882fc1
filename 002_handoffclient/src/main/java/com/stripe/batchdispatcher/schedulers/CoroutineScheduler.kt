package com.stripe.batchdispatcher.schedulers

import com.stripe.logwriter.TerminalLogWriter
import kotlinx.coroutines.CoroutineScope

/** Runs batch dispatches in [scope]. */
class CoroutineScheduler(
    private val scope: CoroutineScope,
    private val logWriter: TerminalLogWriter,
)
