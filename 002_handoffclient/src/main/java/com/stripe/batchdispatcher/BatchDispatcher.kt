/*
 * Declares the parts of a batching log pipeline. BatchDispatcher joins a Collector and a
 * Dispatcher for one record type with a CoroutineScheduler and a log writer.
 * ClientLoggerDispatcher is built on ClientLoggerApi and KmpClientLoggerDispatcher on
 * KmpClientLoggerApi; both take an IO dispatcher and a network flag.
 */
package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.schedulers.CoroutineScheduler
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The shared T keeps a pipeline's collector and dispatcher on one record type, so a span collector
 * cannot be paired with an event dispatcher.
 */
class BatchDispatcher<T>(
    private val collector: Collector<T>,
    private val dispatcher: Dispatcher<T>,
    private val scheduler: CoroutineScheduler,
    private val logWriter: TerminalLogWriter,
)

interface Collector<T>

interface Dispatcher<T>

/**
 * isNetworkAvailable is a private val Boolean, so it is fixed when the dispatcher is built.
 */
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

class SqliteFeatureFlagRepository(private val readerFeatureFlags: ReaderFeatureFlags, private val enabled: Boolean)
