/*
 * Supplies the monitor log graph to Dagger, with every binding here scoped @Singleton. The
 * repository, flag repository and event factory are leaves. The two upload handlers and the
 * repository feed the dispatcher. The system then takes all of these with a named scope and a
 * named network flag, while enabled comes from the module's own constructor rather than from the
 * graph.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogRepository
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.MonitorLogUploadHandler
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import dagger.Module
import dagger.Provides
import java.time.Clock
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** The monitor log system; the host says whether it is [enabled]. */
@Module
class MonitorLogSystemModule(private val enabled: Boolean) {
    /**
     * Singleton so that the dispatcher and the system, both built in this graph, receive one
     * repository instance.
     */
    @Provides
    @Singleton
    fun provideMonitorLogEventRepository(
        driverFactory: DriverFactory,
        logWriter: TerminalLogWriter,
        runDbOperation: RunDbOperation,
    ) = MonitorLogRepository(driverFactory, logWriter, runDbOperation)

    @Provides
    @Singleton
    fun provideMonitorLogsystemFeatureFlagRepository(readerFeatureFlags: ReaderFeatureFlags) =
        MonitorLogSystemFeatureFlagRepository(readerFeatureFlags)

    @Provides
    @Singleton
    fun provideLogSystemEventFactory() = MonitorLogEventFactory()

    /**
     * Dagger tells this binding and the next apart by their type argument, so neither needs a
     * qualifier.
     */
    @Provides
    @Singleton
    fun provideLogUploadProxySpanPb(api: KmpClientLoggerApi, logWriter: TerminalLogWriter) =
        MonitorLogUploadHandler<ProxySpanPb>(api, logWriter)

    @Provides
    @Singleton
    fun provideLogUploadObservabilityData(api: KmpClientLoggerApi, logWriter: TerminalLogWriter) =
        MonitorLogUploadHandler<ObservabilityData>(api, logWriter)

    /**
     * Builds the dispatcher from both handlers and the shared repository; a new handler type needs
     * its own binding above and a parameter here.
     */
    @Provides
    @Singleton
    fun provideLogUploader(
        logWriter: TerminalLogWriter,
        proxySpanPbUploadHandler: MonitorLogUploadHandler<ProxySpanPb>,
        observabilityDataUploadHandler: MonitorLogUploadHandler<ObservabilityData>,
        repository: MonitorLogRepository,
    ) = MonitorLogDispatcher(logWriter, proxySpanPbUploadHandler, observabilityDataUploadHandler, repository)

    /**
     * The qualifier keeps this scope apart from any other CoroutineScope in the graph;
     * CoroutineScope() adds a Job when the context has none, so cancelling this scope cancels
     * everything launched on it.
     */
    @Provides
    @Singleton
    @Named("monitorLog")
    fun provideMonitorLogScope(ioDispatcher: CoroutineDispatcher) = CoroutineScope(ioDispatcher)

    /**
     * enabled is not injected: it is the value given when the module was created, so one component
     * instance has one fixed setting.
     */
    @Provides
    @Singleton
    fun provideMonitorLogSystem(
        clock: Clock,
        repository: MonitorLogRepository,
        featureFlagRepository: MonitorLogSystemFeatureFlagRepository,
        eventFactory: MonitorLogEventFactory,
        dispatcher: MonitorLogDispatcher,
        @Named("monitorLog") scope: CoroutineScope,
        @Named("isNetworkAvailable") isNetworkAvailable: Boolean,
    ) = MonitorLogSystem(
        clock,
        repository,
        featureFlagRepository,
        eventFactory,
        dispatcher,
        scope,
        isNetworkAvailable,
        enabled,
    )
}
