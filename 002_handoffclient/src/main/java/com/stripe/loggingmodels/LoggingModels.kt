/*
 * Declares the logging model types that the modules share: empty trace classes, two marker
 * interfaces, a ComponentHealthLogger that holds its scope, dispatcher, clock, batch dispatchers
 * and flag repository, and a LogLevelProvider that exposes one fixed level.
 */
package com.stripe.loggingmodels

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import java.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import com.stripe.proto.api.gator.ProxyEventPb as GatorProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb

class ApplicationTrace

class ApplicationTraceResult

interface TraceLogger

interface MetricLogger

/**
 * The two dispatchers carry different ProxyEventPb types: the gator type, imported under an alias,
 * and the client-logger type used for SQLite.
 */
class ComponentHealthLogger(
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val clock: Clock,
    private val batchDispatcher: BatchDispatcher<GatorProxyEventPb>,
    private val sqliteBatchDispatcher: BatchDispatcher<ProxyEventPb>,
    private val sqliteFeatureFlagRepository: SqliteFeatureFlagRepository,
)

class LoggerExceptionListener

/** The lowest level written: INFO writes everything, ERROR only errors, NONE nothing. */
enum class LogLevel { INFO, ERROR, NONE }

class LogLevelProvider(val logLevel: LogLevel)
