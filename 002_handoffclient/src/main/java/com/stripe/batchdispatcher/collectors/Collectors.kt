/*
 * Defines two Collector implementations. FileCollector is built on a directory and an
 * exception-listener registry. SqlDelightCollector is built on a shared LogRepository, a
 * LogProcessor for its record type, a UUID generator, and a CoroutineScope that it receives rather
 * than creates.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.jvmcore.logging.terminal.log.LoggerExceptionListenerRegistryImpl
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.uuid.UuidGenerator
import java.io.File
import java.time.Clock
import kotlinx.coroutines.CoroutineScope

/**
 * LogProcessor holds just a Clock; its type parameter gives each record type its own Dagger
 * binding.
 */
class LogProcessor<T>(private val clock: Clock)

class FileCollector<T>(
    private val logWriter: TerminalLogWriter,
    private val directory: File,
    private val exceptionListeners: LoggerExceptionListenerRegistryImpl,
    private val monitorLogSystem: MonitorLogSystem,
) : Collector<T>

class SqlDelightCollector<T>(
    private val monitorLogSystem: MonitorLogSystem,
    private val repository: LogRepository,
    private val processor: LogProcessor<T>,
    private val uuidGenerator: UuidGenerator,
    private val logWriter: TerminalLogWriter,
    private val scope: CoroutineScope,
) : Collector<T>
