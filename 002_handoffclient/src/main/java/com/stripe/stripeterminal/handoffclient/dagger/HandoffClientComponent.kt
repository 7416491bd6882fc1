/*
 * Declares the Dagger component that assembles the handoff client. Its module list brings together
 * the handoff module, the logging and batch-dispatch pipeline, SQLDelight storage, networking and
 * TLS, device and build info, time and UUID sources, and the apps-on-devices defaults, with
 * monitor logging included. Callers read three objects from one built instance: the reader
 * controller, the RPC client and the terminal status manager.
 */
package com.stripe.stripeterminal.handoffclient.dagger

import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule
import com.stripe.batchdispatcher.dagger.CoroutineSchedulerModule
import com.stripe.batchdispatcher.dagger.LogProcessorModule
import com.stripe.batchdispatcher.dagger.LogRepositoryModule
import com.stripe.batchdispatcher.dagger.SqlDelightBatchDispatcherModule
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule
import com.stripe.batchdispatcher.dagger.SqlDelightCoroutineScopeModule
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule
import com.stripe.core.dagger.modules.SystemServiceModule
import com.stripe.core.device.dagger.BuildValuesModule
import com.stripe.core.device.dagger.DefaultSerialSupplierModule
import com.stripe.core.device.dagger.DeviceInfoModule
import com.stripe.core.device.dagger.SdkIntModule
import com.stripe.core.sqldelight.dagger.AndroidSqlDelightModule
import com.stripe.jvmcore.client.dagger.HttpClientBaseModule
import com.stripe.jvmcore.clientlogger.dagger.EventDispatcherModule
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule
import com.stripe.jvmcore.clientlogger.dagger.TraceDispatcherModule
import com.stripe.jvmcore.environment.dagger.ProdEnvironmentModule
import com.stripe.jvmcore.httptls.dagger.HttpTlsModule
import com.stripe.jvmcore.logging.dagger.ClientLoggerMetricLoggerBatchDispatcherModule
import com.stripe.jvmcore.logging.dagger.ClientLoggerTraceLoggerBatchDispatcherModule
import com.stripe.jvmcore.logging.dagger.ComponentHealthModule
import com.stripe.jvmcore.logging.dagger.MetricLoggerCollectorModule
import com.stripe.jvmcore.logging.dagger.StructuredEventLoggerModule
import com.stripe.jvmcore.logging.dagger.TraceLoggerCollectorModule
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule
import com.stripe.jvmcore.logging.terminal.dagger.LogLevelModule
import com.stripe.jvmcore.logging.terminal.dagger.LoggerExceptionListenerModule
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule
import com.stripe.logwriter.dagger.LogWriterModule
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.stripe.stripeterminal.handoffclient.HandoffReaderController
import com.stripe.stripeterminal.handoffclient.HandoffRpcClient
import com.stripe.stripeterminal.handoffclient.appsondevices.dagger.AppsOnDevicesModule
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.connectivity.dagger.ConnectivityModule
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule
import com.stripe.stripeterminal.internal.common.dagger.ApplicationInfoModule
import com.stripe.stripeterminal.internal.common.dagger.ContextModule
import com.stripe.stripeterminal.internal.common.dagger.CrpcContextProviderModule
import com.stripe.stripeterminal.internal.common.dagger.LogModule
import com.stripe.terminal.dagger.SessionTokenRepositoryModule
import com.stripe.time.dagger.TimeModule
import com.stripe.uuid.dagger.UuidModule
import dagger.Component
import javax.inject.Singleton

/**
 * Creates the handoff reader controller. It shares the logging pipeline and the remote-reader request context with
 * the apps-on-devices graph, so it takes the same modules, less the updater's.
 */
@Singleton
@Component(
    modules = [
        HandoffClientModule::class,
        AndroidSqlDelightModule::class,
        AppInfoModule::class,
        ApplicationInfoModule::class,
        AppsOnDevicesModule::class,
        BuildValuesModule::class,
        ClientLoggerDispatchersModule::class,
        ClientLoggerMetricLoggerBatchDispatcherModule::class,
        ClientLoggerTraceLoggerBatchDispatcherModule::class,
        ComponentHealthModule::class,
        ConnectivityModule::class,
        ContextModule::class,
        CoroutineSchedulerModule::class,
        CrpcContextProviderModule::class,
        DefaultSerialSupplierModule::class,
        DeviceInfoModule::class,
        EventDispatcherModule::class,
        HttpClientBaseModule::class,
        HttpTlsModule::class,
        JvmCoreLogModule::class,
        JvmSchedulersModule::class,
        LogLevelModule::class,
        LogModule::class,
        LogProcessorModule::class,
        LogRepositoryModule::class,
        LogWriterModule::class,
        LoggerExceptionListenerModule::class,
        MetricLoggerCollectorModule::class,
        MonitorLogSystemModule::class,
        NetworkConnectivityModule::class,
        ObservabilityDataModule::class,
        ProdEnvironmentModule::class,
        SdkIntModule::class,
        SessionTokenRepositoryModule::class,
        SqlDelightBatchDispatcherModule::class,
        SqlDelightCollectorModule::class,
        SqlDelightCoroutineScopeModule::class,
        SqliteFeatureFlagRepositoryModule::class,
        StructuredEventLoggerModule::class,
        SystemServiceModule::class,
        TimeModule::class,
        TraceDispatcherModule::class,
        TraceLoggerCollectorModule::class,
        UuidModule::class,
    ],
)
interface HandoffClientComponent {
    // Returns the handoff reader controller, the one the listeners in this package tell about
    // failures before reporting them.
    fun getHandoffReaderController(): HandoffReaderController

    // Returns the RPC client that sends requests to the reader app off the caller's thread and
    // keeps one update listener per service.
    fun getHandoffRpcClient(): HandoffRpcClient

    // Exposes the TerminalStatusManager from the same graph as the controller.
    fun getTerminalStatusManager(): TerminalStatusManager
}
