/*
 * Declares loggers that feed two pipelines at once. The trace and metric loggers each take a
 * gator-typed batch dispatcher for the file pipeline and a client-logger-typed one for SQLite,
 * plus a Clock and the SQLite feature-flag repository. The import aliases keep the two same-named
 * proto types apart.
 */
package com.stripe.jvmcore.logging

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.core.device.SerialSupplier
import com.stripe.loggingmodels.MetricLogger
import com.stripe.loggingmodels.TraceLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import java.time.Clock
import javax.inject.Inject
import javax.inject.Singleton
import com.stripe.proto.api.gator.ProxyEventPb as GatorProxyEventPb
import com.stripe.proto.api.gator.ProxySpanPb as GatorProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb

/**
 * Constructor-injected and scoped Singleton, so a component makes one instance; Dagger tells the
 * two dispatchers apart by proto type.
 */
@Singleton
class DefaultTraceLogger @Inject constructor(
    private val batchDispatcher: BatchDispatcher<GatorProxySpanPb>,
    private val sqliteBatchDispatcher: BatchDispatcher<ProxySpanPb>,
    private val clock: Clock,
    private val sqliteFeatureFlagRepository: SqliteFeatureFlagRepository,
) : TraceLogger

@Singleton
class DefaultMetricLogger @Inject constructor(
    private val batchDispatcher: BatchDispatcher<GatorProxyEventPb>,
    private val sqliteBatchDispatcher: BatchDispatcher<ProxyEventPb>,
    private val clock: Clock,
    private val sqliteFeatureFlagRepository: SqliteFeatureFlagRepository,
) : MetricLogger

class BaseSearchIndicesProvider(private val serialSupplier: SerialSupplier)

/**
 * Has no Inject constructor, so StructuredEventLoggerModule builds it. Both dispatchers have the
 * same type, so swapping them there would still compile; keep the tape dispatcher first and the
 * SQLite dispatcher second.
 */
class ObservabilityDataStructuredEventLogger(
    private val tapeBatchDispatcher: BatchDispatcher<ObservabilityData>,
    private val sqliteBatchDispatcher: BatchDispatcher<ObservabilityData>,
    private val clock: Clock,
    private val baseSearchIndicesProvider: BaseSearchIndicesProvider,
    private val sqliteFeatureFlagRepository: SqliteFeatureFlagRepository,
)
