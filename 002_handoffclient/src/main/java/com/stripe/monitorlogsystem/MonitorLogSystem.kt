/*
 * Declares the monitor log system's parts, each holding its collaborators only as constructor
 * properties, so the whole wiring is set when the objects are built. The system takes the
 * repository, flag repository, event factory and dispatcher, and the dispatcher also takes a
 * repository and two upload handlers.
 */
package com.stripe.monitorlogsystem

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import java.time.Clock
import kotlinx.coroutines.CoroutineScope

/**
 * isNetworkAvailable and enabled are plain Boolean vals read once at construction, so later
 * changes in the host do not reach an existing instance.
 */
class MonitorLogSystem(
    private val clock: Clock,
    private val repository: MonitorLogRepository,
    private val featureFlagRepository: MonitorLogSystemFeatureFlagRepository,
    private val eventFactory: MonitorLogEventFactory,
    private val dispatcher: MonitorLogDispatcher,
    private val scope: CoroutineScope,
    private val isNetworkAvailable: Boolean,
    private val enabled: Boolean,
)

class MonitorLogRepository(
    private val driverFactory: DriverFactory,
    private val logWriter: TerminalLogWriter,
    private val runDbOperation: RunDbOperation,
)

class MonitorLogSystemFeatureFlagRepository(private val readerFeatureFlags: ReaderFeatureFlags)

class MonitorLogEventFactory

/**
 * Generic over the message type it uploads; the module makes one for ProxySpanPb and one for
 * ObservabilityData from the same API and log writer.
 */
class MonitorLogUploadHandler<T>(private val api: KmpClientLoggerApi, private val logWriter: TerminalLogWriter)

class MonitorLogDispatcher(
    private val logWriter: TerminalLogWriter,
    private val proxySpanPbUploadHandler: MonitorLogUploadHandler<ProxySpanPb>,
    private val observabilityDataUploadHandler: MonitorLogUploadHandler<ObservabilityData>,
    private val repository: MonitorLogRepository,
)
