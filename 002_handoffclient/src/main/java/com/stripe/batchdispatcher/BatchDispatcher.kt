package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.schedulers.CoroutineScheduler
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import kotlinx.coroutines.CoroutineDispatcher

/** Sends what its [collector] gathered through its [dispatcher], in batches timed by its [scheduler]. */
class BatchDispatcher<T>(
    private val collector: Collector<T>,
    private val dispatcher: Dispatcher<T>,
    private val scheduler: CoroutineScheduler,
    private val logWriter: TerminalLogWriter,
)

/** Gathers log records of type [T] until they are dispatched. */
interface Collector<T>

/** Uploads batches of log records of type [T]. */
interface Dispatcher<T>

class ClientLoggerDispatcher<T>(
    private val api: ClientLoggerApi,
    private val ioDispatcher: CoroutineDispatcher,
    private val isNetworkAvailable: Boolean,
    private val logWriter: TerminalLogWriter,
    private val monitorLogSystem: MonitorLogSystem,
) : Dispatcher<T>

class KmpClientLoggerDispatcher<T>(
    private val api: KmpClientLoggerApi,
    private val ioDispatcher: CoroutineDispatcher,
    private val isNetworkAvailable: Boolean,
    private val monitorLogSystem: MonitorLogSystem,
) : Dispatcher<T>

/** Whether the SQLite log pipelines are on: [enabled] by the host, and the reader's [readerFeatureFlags]. */
class SqliteFeatureFlagRepository(
    private val readerFeatureFlags: ReaderFeatureFlags,
    private val enabled: Boolean,
)
