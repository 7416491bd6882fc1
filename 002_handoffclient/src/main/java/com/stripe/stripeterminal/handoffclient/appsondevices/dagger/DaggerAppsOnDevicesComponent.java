/*
 * Builds the object graph behind AppsOnDevicesComponent: a Builder collects 28 Dagger modules,
 * default-constructing 24 and requiring four, then passes them to a private implementation. Its
 * constructor only wires Provider objects, so no module method runs until one of the four getters
 * is called. Each get() then pulls its dependencies through those providers, and DoubleCheck or
 * SingleCheck wrappers make most of them single instances per component. The graph yields one
 * AppsOnDevicesController, built over an AIDL updater client. It also yields a logging stack whose
 * trace, metric and structured-event loggers each feed two batch dispatchers that upload through
 * one shared CRPC client.
 */
package com.stripe.stripeterminal.handoffclient.appsondevices.dagger;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory;
import com.stripe.batchdispatcher.dagger.CoroutineSchedulerModule;
import com.stripe.batchdispatcher.dagger.CoroutineSchedulerModule_ProvideClientLoggerSchedulerFactory;
import com.stripe.batchdispatcher.dagger.CoroutineSchedulerModule_ProvideSchedulerFactory;
import com.stripe.batchdispatcher.dagger.LogProcessorModule;
import com.stripe.batchdispatcher.dagger.LogProcessorModule_ProvideObservabilityDataProcessorFactory;
import com.stripe.batchdispatcher.dagger.LogProcessorModule_ProvideProxyEventPbProcessorFactory;
import com.stripe.batchdispatcher.dagger.LogProcessorModule_ProvideProxySpanPbProcessorFactory;
import com.stripe.batchdispatcher.dagger.LogRepositoryModule;
import com.stripe.batchdispatcher.dagger.LogRepositoryModule_ProvideLogRepositoryFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightBatchDispatcherModule;
import com.stripe.batchdispatcher.dagger.SqlDelightBatchDispatcherModule_ProvideObservabilityDataBatchDispatcherFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightBatchDispatcherModule_ProvideProxyEventPbBatchDispatcherFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightBatchDispatcherModule_ProvideProxySpanPbBatchDispatcherFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule_ProvideObservabilityDataCollectorFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCoroutineScopeModule;
import com.stripe.batchdispatcher.dagger.SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory;
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule;
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule_ProvideSqliteFeatureFlagRepositoryFactory;
import com.stripe.batchdispatcher.schedulers.CoroutineScheduler;
import com.stripe.core.aidlrpc.AidlServers;
import com.stripe.core.aidlrpcclient.AidlConnectionListener;
import com.stripe.core.aidlrpcclient.AidlServiceConnection;
import com.stripe.core.dagger.modules.SystemServiceModule_ProvideConnectivityManagerFactory;
import com.stripe.core.device.BuildValues;
import com.stripe.core.device.BuildValuesFactory;
import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.HardwareManufacturerFactory;
import com.stripe.core.device.SdkInt;
import com.stripe.core.device.SerialSupplier;
import com.stripe.core.device.dagger.BuildValuesModule;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactoryFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturer;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturerFactory;
import com.stripe.core.device.dagger.DefaultSerialSupplierModule_ProvideSerialSupplierFactory;
import com.stripe.core.device.dagger.DeviceInfoModule_ProvideBaseSearchIndicesFactory;
import com.stripe.core.device.dagger.SdkIntModule;
import com.stripe.core.device.dagger.SdkIntModule_ProvideSdkInt;
import com.stripe.core.sqldelight.dagger.AndroidSqlDelightModule;
import com.stripe.core.sqldelight.dagger.AndroidSqlDelightModule_ProvideRunDbOperationFactory;
import com.stripe.core.sqldelight.dagger.AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory;
import com.stripe.crpcclient.BaseUrlProvider;
import com.stripe.crpcclient.CrpcClient;
import com.stripe.crpcclient.CrpcRequestContextProvider;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.crpcclient.interfaces.AccountIdRepository;
import com.stripe.hardware.DeviceInfoProvider;
import com.stripe.jvmcore.client.OkHttpClientProvider;
import com.stripe.jvmcore.client.dagger.HttpClientBaseModule;
import com.stripe.jvmcore.client.dagger.HttpClientBaseModule_ProvideOkHttpClientProviderFactory;
import com.stripe.jvmcore.clientlogger.dagger.EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory;
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule;
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule_ProvideBatchDispatcherFactory;
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory;
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory;
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory;
import com.stripe.jvmcore.clientlogger.dagger.TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory;
import com.stripe.jvmcore.crpcclient.interfaces.RpcSessionTokenProvider;
import com.stripe.jvmcore.environment.EnvironmentProvider;
import com.stripe.jvmcore.environment.UserAgentProvider;
import com.stripe.jvmcore.environment.dagger.ProdEnvironmentModule_ProvideProdEnvironmentProviderFactory;
import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory;
import com.stripe.jvmcore.httptls.RootCertificatesFactory;
import com.stripe.jvmcore.httptls.dagger.HttpTlsModule_ProvideHandshakeCertificatesFactory$jvmcore_modules_httptlsFactory;
import com.stripe.jvmcore.httptls.dagger.HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory;
import com.stripe.jvmcore.logging.BaseSearchIndicesProvider;
import com.stripe.jvmcore.logging.DefaultMetricLogger;
import com.stripe.jvmcore.logging.DefaultMetricLogger_Factory;
import com.stripe.jvmcore.logging.DefaultTraceLogger;
import com.stripe.jvmcore.logging.DefaultTraceLogger_Factory;
import com.stripe.jvmcore.logging.ObservabilityDataStructuredEventLogger;
import com.stripe.jvmcore.logging.dagger.ClientLoggerMetricLoggerBatchDispatcherModule_ProvideBatchDispatcherFactory;
import com.stripe.jvmcore.logging.dagger.ClientLoggerTraceLoggerBatchDispatcherModule_ProvideBatchDispatcherFactory;
import com.stripe.jvmcore.logging.dagger.ComponentHealthModule;
import com.stripe.jvmcore.logging.dagger.ComponentHealthModule_ProvideComponentHealthLoggerFactory;
import com.stripe.jvmcore.logging.dagger.MetricLoggerCollectorModule;
import com.stripe.jvmcore.logging.dagger.MetricLoggerCollectorModule_ProvideCollectorFactory;
import com.stripe.jvmcore.logging.dagger.StructuredEventLoggerModule;
import com.stripe.jvmcore.logging.dagger.StructuredEventLoggerModule_ProvideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingFactory;
import com.stripe.jvmcore.logging.dagger.TraceLoggerCollectorModule;
import com.stripe.jvmcore.logging.dagger.TraceLoggerCollectorModule_ProvideCollectorFactory;
import com.stripe.jvmcore.logging.terminal.contracts.LogInitializer;
import com.stripe.jvmcore.logging.terminal.contracts.LogOperationCollector;
import com.stripe.jvmcore.logging.terminal.contracts.LogOperationFactory;
import com.stripe.jvmcore.logging.terminal.contracts.LogRepository;
import com.stripe.jvmcore.logging.terminal.contracts.LoggerHelper;
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule_ProvideApplicationTraceHelperFactory;
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule_ProvideDefaultLogRepositoryFactory;
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule_ProvideDefaultLoggerFactory$kmpcore_logging_terminal_wiringFactory;
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule_ProvideGsonFactory;
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule_ProvideLogInitializerFactory;
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule_ProvideLogOperationCollectorFactory;
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule_ProvideLogOperationFactoryFactory;
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory;
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule_ProvideTerminalLoggerFactory;
import com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule_ProvideTraceManagerFactory;
import com.stripe.jvmcore.logging.terminal.dagger.LogLevelModule;
import com.stripe.jvmcore.logging.terminal.dagger.LogLevelModule_ProvideLogLevelProviderFactory;
import com.stripe.jvmcore.logging.terminal.dagger.LoggerExceptionListenerModule_ProvideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringFactory;
import com.stripe.jvmcore.logging.terminal.dagger.LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory;
import com.stripe.jvmcore.logging.terminal.log.DefaultLogOperation;
import com.stripe.jvmcore.logging.terminal.log.DefaultLoggerFactory;
import com.stripe.jvmcore.logging.terminal.log.LoggerExceptionListenerRegistryImpl;
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory;
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger;
import com.stripe.jvmcore.logging.terminal.log.TraceManager;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideAppScopeFactory;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideIoDispatcherFactory;
import com.stripe.logging.terminal.log.LoggerFactoryProvider;
import com.stripe.loggingmodels.ApplicationTrace;
import com.stripe.loggingmodels.ApplicationTraceResult;
import com.stripe.loggingmodels.ComponentHealthLogger;
import com.stripe.loggingmodels.LogLevelProvider;
import com.stripe.loggingmodels.LoggerExceptionListener;
import com.stripe.loggingmodels.MetricLogger;
import com.stripe.loggingmodels.TraceLogger;
import com.stripe.logwriter.TerminalLogWriter;
import com.stripe.logwriter.dagger.LogWriterModule_ProvidePlatformLogWriterFactory;
import com.stripe.logwriter.dagger.LogWriterModule_ProvideTerminalLogWriterFactory;
import com.stripe.monitorlogsystem.MonitorLogDispatcher;
import com.stripe.monitorlogsystem.MonitorLogEventFactory;
import com.stripe.monitorlogsystem.MonitorLogRepository;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.monitorlogsystem.MonitorLogUploadHandler;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogUploaderFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideMonitorLogEventRepositoryFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideMonitorLogScopeFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideMonitorLogSystemFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideMonitorLogsystemFeatureFlagRepositoryFactory;
import com.stripe.proto.api.gator.ProxyEventPb;
import com.stripe.proto.api.gator.ProxySpanPb;
import com.stripe.proto.model.config.ReaderFeatureFlags;
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;
import com.stripe.sqldelight.DriverFactory;
import com.stripe.sqldelight.RunDbOperation;
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.AppsOnDevicesController;
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.AppsOnDevicesUpdaterController;
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.UpdaterRpcClient;
import com.stripe.stripeterminal.internal.common.appinfo.AppInfoParser;
import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory;
import com.stripe.stripeterminal.internal.common.connectivity.DefaultNetworkConnectivityRepository;
import com.stripe.stripeterminal.internal.common.connectivity.DefaultNetworkConnectivityRepository_Factory;
import com.stripe.stripeterminal.internal.common.connectivity.NetworkConnectivityManager;
import com.stripe.stripeterminal.internal.common.connectivity.NetworkConnectivityRepository;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.ConnectivityModule_Companion_ProvideDefaultLocalIpAddressProviderFactory;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule_ProvidesNetworkConnectivityManagerFactory;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory;
import com.stripe.stripeterminal.internal.common.crpc.IdentifierHeadersInterceptor;
import com.stripe.stripeterminal.internal.common.crpc.IdentifierHeadersInterceptor_Factory;
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.crpc.LoggingRequestContextProvider;
import com.stripe.stripeterminal.internal.common.crpc.PlymouthRequestContextProvider;
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider;
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule;
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule_ProvideAppInfoParser;
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule_ProvideDeviceUuidProvider;
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule_ProvideDeviceUuidSharedPrefsProvider;
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule_ProvideSdkApplicationInformationFactory;
import com.stripe.stripeterminal.internal.common.dagger.ApplicationInfoModule;
import com.stripe.stripeterminal.internal.common.dagger.ApplicationInfoModule_ProvideApplicationInformationProvider;
import com.stripe.stripeterminal.internal.common.dagger.ApplicationInfoModule_ProvidePosInfoFactoryFactory;
import com.stripe.stripeterminal.internal.common.dagger.ApplicationInfoModule_ProvideUserAgentProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.ContextModule;
import com.stripe.stripeterminal.internal.common.dagger.ContextModule_ProvideContextFactory;
import com.stripe.stripeterminal.internal.common.dagger.ContextModule_ProvideFilesDirectoryFactory;
import com.stripe.stripeterminal.internal.common.dagger.CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.CrpcContextProviderModule_Companion_ProvideLoggingRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.CrpcContextProviderModule_Companion_ProvidePlymouthCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.CrpcContextProviderModule_Companion_ProvideRemoteReaderCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideClientLoggerApiFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideCrpcClientFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideKmpClientLoggerApiFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideLoggerFactoryProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideObservabilityClientFailuresInterceptorFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideRpcSessionTokenProvider;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideServiceUrlProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider;
import com.stripe.stripeterminal.internal.common.deviceinfo.DeviceUuidSharedPrefsProvider;
import com.stripe.stripeterminal.internal.common.log.ErrorReporter;
import com.stripe.terminal.api.PosInfoFactory;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;
import com.stripe.terminal.appinfo.DeviceUuidProvider;
import com.stripe.terminal.dagger.SessionTokenRepositoryModule;
import com.stripe.terminal.dagger.SessionTokenRepositoryModule_ProvideSessionTokenRepositoryFactory;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;
import com.stripe.time.dagger.TimeModule_Companion_ProvideDefaultClock;
import com.stripe.uuid.UuidGenerator;
import com.stripe.uuid.dagger.UuidModule;
import com.stripe.uuid.dagger.UuidModule_ProvideUuidGeneratorFactory;
import com.stripe.wirecrpc.AidlWireClient;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.io.File;
import java.util.Optional;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.EventListener;

/**
 * Holds only static entry points; the private constructor below means callers reach the graph
 * solely through builder() and the AppsOnDevicesComponent it returns.
 */
public final class DaggerAppsOnDevicesComponent {
  private DaggerAppsOnDevicesComponent() {
  }

  /**
   * Each call returns a new Builder with every module slot null, so separate builders share
   * nothing and produce independent components with their own cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps one slot per module. Setters reject null and return this for chaining, and a second call
   * to the same setter replaces the first module. build() fills empty optional slots with fresh
   * modules, and those stay stored in this builder. A second build() on the same builder therefore
   * reuses the same module objects but creates a new implementation with separate caches, so
   * per-component singletons such as the SQL driver factory would exist twice.
   */
  public static final class Builder {
    private AndroidSqlDelightModule androidSqlDelightModule;

    private AppInfoModule appInfoModule;

    private ApplicationInfoModule applicationInfoModule;

    private AppsOnDevicesModule appsOnDevicesModule;

    private AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModule;

    private BuildValuesModule buildValuesModule;

    private SdkIntModule sdkIntModule;

    private ObservabilityDataModule observabilityDataModule;

    /**
     * One of four slots with no default: build() fails if it is unset. It is the module that
     * supplies the Android Context that the Context, files directory, SQL driver, connectivity
     * manager, error reporter and AIDL providers all read.
     */
    private ContextModule contextModule;

    private MetricLoggerCollectorModule metricLoggerCollectorModule;

    private ComponentHealthModule componentHealthModule;

    /**
     * Required like contextModule; build() rejects a builder where this was never set. It is the
     * module behind the feature-flag repository shared by the trace, metric, component-health and
     * structured-event loggers.
     */
    private SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModule;

    private ClientLoggerDispatchersModule clientLoggerDispatchersModule;

    private LogProcessorModule logProcessorModule;

    private LogRepositoryModule logRepositoryModule;

    private SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModule;

    private SqlDelightCollectorModule sqlDelightCollectorModule;

    private SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModule;

    private TraceLoggerCollectorModule traceLoggerCollectorModule;

    private CoroutineSchedulerModule coroutineSchedulerModule;

    private ErrorReporterModule errorReporterModule;

    private HttpClientBaseModule httpClientBaseModule;

    /**
     * Required; it supplies the LogLevelProvider that the TerminalLogWriter is built from, and
     * nearly every logging provider in the graph takes that writer.
     */
    private LogLevelModule logLevelModule;

    /**
     * Required; its provider methods build the monitor log repository, uploader, scope and
     * MonitorLogSystem that most collectors and dispatchers below depend on.
     */
    private MonitorLogSystemModule monitorLogSystemModule;

    private UuidModule uuidModule;

    private NetworkConnectivityModule networkConnectivityModule;

    private SessionTokenRepositoryModule sessionTokenRepositoryModule;

    private StructuredEventLoggerModule structuredEventLoggerModule;

    private Builder() {
    }

    /**
     * Every setter follows this shape. Preconditions.checkNotNull throws NullPointerException at
     * the call, so passing null never falls through to the default that build() would otherwise
     * create.
     */
    public Builder androidSqlDelightModule(AndroidSqlDelightModule androidSqlDelightModule) {
      this.androidSqlDelightModule = Preconditions.checkNotNull(androidSqlDelightModule);
      return this;
    }

    public Builder appInfoModule(AppInfoModule appInfoModule) {
      this.appInfoModule = Preconditions.checkNotNull(appInfoModule);
      return this;
    }

    public Builder applicationInfoModule(ApplicationInfoModule applicationInfoModule) {
      this.applicationInfoModule = Preconditions.checkNotNull(applicationInfoModule);
      return this;
    }

    public Builder appsOnDevicesModule(AppsOnDevicesModule appsOnDevicesModule) {
      this.appsOnDevicesModule = Preconditions.checkNotNull(appsOnDevicesModule);
      return this;
    }

    public Builder appsOnDevicesHandoffClientModule(AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModule) {
      this.appsOnDevicesHandoffClientModule = Preconditions.checkNotNull(appsOnDevicesHandoffClientModule);
      return this;
    }

    public Builder buildValuesModule(BuildValuesModule buildValuesModule) {
      this.buildValuesModule = Preconditions.checkNotNull(buildValuesModule);
      return this;
    }

    public Builder sdkIntModule(SdkIntModule sdkIntModule) {
      this.sdkIntModule = Preconditions.checkNotNull(sdkIntModule);
      return this;
    }

    public Builder observabilityDataModule(ObservabilityDataModule observabilityDataModule) {
      this.observabilityDataModule = Preconditions.checkNotNull(observabilityDataModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder metricLoggerCollectorModule(
        MetricLoggerCollectorModule metricLoggerCollectorModule) {
      this.metricLoggerCollectorModule = Preconditions.checkNotNull(metricLoggerCollectorModule);
      return this;
    }

    public Builder componentHealthModule(ComponentHealthModule componentHealthModule) {
      this.componentHealthModule = Preconditions.checkNotNull(componentHealthModule);
      return this;
    }

    public Builder sqliteFeatureFlagRepositoryModule(
        SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModule) {
      this.sqliteFeatureFlagRepositoryModule = Preconditions.checkNotNull(sqliteFeatureFlagRepositoryModule);
      return this;
    }

    public Builder clientLoggerDispatchersModule(
        ClientLoggerDispatchersModule clientLoggerDispatchersModule) {
      this.clientLoggerDispatchersModule = Preconditions.checkNotNull(clientLoggerDispatchersModule);
      return this;
    }

    public Builder logProcessorModule(LogProcessorModule logProcessorModule) {
      this.logProcessorModule = Preconditions.checkNotNull(logProcessorModule);
      return this;
    }

    public Builder logRepositoryModule(LogRepositoryModule logRepositoryModule) {
      this.logRepositoryModule = Preconditions.checkNotNull(logRepositoryModule);
      return this;
    }

    public Builder sqlDelightBatchDispatcherModule(
        SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModule) {
      this.sqlDelightBatchDispatcherModule = Preconditions.checkNotNull(sqlDelightBatchDispatcherModule);
      return this;
    }

    public Builder sqlDelightCollectorModule(SqlDelightCollectorModule sqlDelightCollectorModule) {
      this.sqlDelightCollectorModule = Preconditions.checkNotNull(sqlDelightCollectorModule);
      return this;
    }

    public Builder sqlDelightCoroutineScopeModule(
        SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModule) {
      this.sqlDelightCoroutineScopeModule = Preconditions.checkNotNull(sqlDelightCoroutineScopeModule);
      return this;
    }

    public Builder traceLoggerCollectorModule(
        TraceLoggerCollectorModule traceLoggerCollectorModule) {
      this.traceLoggerCollectorModule = Preconditions.checkNotNull(traceLoggerCollectorModule);
      return this;
    }

    public Builder coroutineSchedulerModule(CoroutineSchedulerModule coroutineSchedulerModule) {
      this.coroutineSchedulerModule = Preconditions.checkNotNull(coroutineSchedulerModule);
      return this;
    }

    public Builder errorReporterModule(ErrorReporterModule errorReporterModule) {
      this.errorReporterModule = Preconditions.checkNotNull(errorReporterModule);
      return this;
    }

    public Builder httpClientBaseModule(HttpClientBaseModule httpClientBaseModule) {
      this.httpClientBaseModule = Preconditions.checkNotNull(httpClientBaseModule);
      return this;
    }

    public Builder logLevelModule(LogLevelModule logLevelModule) {
      this.logLevelModule = Preconditions.checkNotNull(logLevelModule);
      return this;
    }

    public Builder monitorLogSystemModule(MonitorLogSystemModule monitorLogSystemModule) {
      this.monitorLogSystemModule = Preconditions.checkNotNull(monitorLogSystemModule);
      return this;
    }

    public Builder uuidModule(UuidModule uuidModule) {
      this.uuidModule = Preconditions.checkNotNull(uuidModule);
      return this;
    }

    public Builder networkConnectivityModule(NetworkConnectivityModule networkConnectivityModule) {
      this.networkConnectivityModule = Preconditions.checkNotNull(networkConnectivityModule);
      return this;
    }

    public Builder sessionTokenRepositoryModule(
        SessionTokenRepositoryModule sessionTokenRepositoryModule) {
      this.sessionTokenRepositoryModule = Preconditions.checkNotNull(sessionTokenRepositoryModule);
      return this;
    }

    public Builder structuredEventLoggerModule(
        StructuredEventLoggerModule structuredEventLoggerModule) {
      this.structuredEventLoggerModule = Preconditions.checkNotNull(structuredEventLoggerModule);
      return this;
    }

    /**
     * Fills each missing optional module with a default instance and checks the four required ones
     * in the order context, feature-flag repository, log level, monitor log system.
     * Preconditions.checkBuilderRequirement throws IllegalStateException naming the first missing
     * class. For example, a builder given only a ContextModule fails on
     * SqliteFeatureFlagRepositoryModule and never reaches the LogLevelModule check. Defaults are
     * written back into the builder's fields before the component is created.
     */
    public AppsOnDevicesComponent build() {
      if (androidSqlDelightModule == null) {
        this.androidSqlDelightModule = new AndroidSqlDelightModule();
      }
      if (appInfoModule == null) {
        this.appInfoModule = new AppInfoModule();
      }
      if (applicationInfoModule == null) {
        this.applicationInfoModule = new ApplicationInfoModule();
      }
      if (appsOnDevicesModule == null) {
        this.appsOnDevicesModule = new AppsOnDevicesModule();
      }
      if (appsOnDevicesHandoffClientModule == null) {
        this.appsOnDevicesHandoffClientModule = new AppsOnDevicesHandoffClientModule();
      }
      if (buildValuesModule == null) {
        this.buildValuesModule = new BuildValuesModule();
      }
      if (sdkIntModule == null) {
        this.sdkIntModule = new SdkIntModule();
      }
      if (observabilityDataModule == null) {
        this.observabilityDataModule = new ObservabilityDataModule();
      }
      // Throws IllegalStateException if contextModule was never set; unlike the modules above, no
      // default instance is created for it.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (metricLoggerCollectorModule == null) {
        this.metricLoggerCollectorModule = new MetricLoggerCollectorModule();
      }
      if (componentHealthModule == null) {
        this.componentHealthModule = new ComponentHealthModule();
      }
      // Same requirement check for the feature-flag repository module. Together with the context
      // check above, a builder missing both reports only the context module first.
      Preconditions.checkBuilderRequirement(sqliteFeatureFlagRepositoryModule, SqliteFeatureFlagRepositoryModule.class);
      if (clientLoggerDispatchersModule == null) {
        this.clientLoggerDispatchersModule = new ClientLoggerDispatchersModule();
      }
      if (logProcessorModule == null) {
        this.logProcessorModule = new LogProcessorModule();
      }
      if (logRepositoryModule == null) {
        this.logRepositoryModule = new LogRepositoryModule();
      }
      if (sqlDelightBatchDispatcherModule == null) {
        this.sqlDelightBatchDispatcherModule = new SqlDelightBatchDispatcherModule();
      }
      if (sqlDelightCollectorModule == null) {
        this.sqlDelightCollectorModule = new SqlDelightCollectorModule();
      }
      if (sqlDelightCoroutineScopeModule == null) {
        this.sqlDelightCoroutineScopeModule = new SqlDelightCoroutineScopeModule();
      }
      if (traceLoggerCollectorModule == null) {
        this.traceLoggerCollectorModule = new TraceLoggerCollectorModule();
      }
      if (coroutineSchedulerModule == null) {
        this.coroutineSchedulerModule = new CoroutineSchedulerModule();
      }
      if (errorReporterModule == null) {
        this.errorReporterModule = new ErrorReporterModule();
      }
      if (httpClientBaseModule == null) {
        this.httpClientBaseModule = new HttpClientBaseModule();
      }
      // These two required checks run after the HTTP and error-reporter defaults are filled. An
      // exception here leaves those earlier defaults already stored in the builder.
      Preconditions.checkBuilderRequirement(logLevelModule, LogLevelModule.class);
      Preconditions.checkBuilderRequirement(monitorLogSystemModule, MonitorLogSystemModule.class);
      if (uuidModule == null) {
        this.uuidModule = new UuidModule();
      }
      if (networkConnectivityModule == null) {
        this.networkConnectivityModule = new NetworkConnectivityModule();
      }
      if (sessionTokenRepositoryModule == null) {
        this.sessionTokenRepositoryModule = new SessionTokenRepositoryModule();
      }
      if (structuredEventLoggerModule == null) {
        this.structuredEventLoggerModule = new StructuredEventLoggerModule();
      }
      // Hands every module over positionally. Each parameter has a distinct module type, so an
      // ordering mismatch with the constructor fails to compile rather than silently miswiring
      // modules.
      return new AppsOnDevicesComponentImpl(androidSqlDelightModule, appInfoModule, applicationInfoModule, appsOnDevicesModule, appsOnDevicesHandoffClientModule, buildValuesModule, sdkIntModule, observabilityDataModule, contextModule, metricLoggerCollectorModule, componentHealthModule, sqliteFeatureFlagRepositoryModule, clientLoggerDispatchersModule, logProcessorModule, logRepositoryModule, sqlDelightBatchDispatcherModule, sqlDelightCollectorModule, sqlDelightCoroutineScopeModule, traceLoggerCollectorModule, coroutineSchedulerModule, errorReporterModule, httpClientBaseModule, logLevelModule, monitorLogSystemModule, uuidModule, networkConnectivityModule, sessionTokenRepositoryModule, structuredEventLoggerModule);
    }
  }

  /**
   * Each Provider field is one binding. Fields wrapped in DoubleCheck cache their first value
   * under a lock, giving one instance per component even across threads. SingleCheck also caches
   * its value, but without locking, so concurrent first calls may each build one. Unwrapped
   * factories call their module method again on every get(). Which wrapper a field gets decides
   * whether consumers share an instance, so changing it changes sharing across the graph.
   */
  private static final class AppsOnDevicesComponentImpl implements AppsOnDevicesComponent {
    private final AppsOnDevicesComponentImpl appsOnDevicesComponentImpl = this;

    private Provider<BuildValuesFactory> provideBuildValuesFactoryProvider;

    private Provider<HardwareManufacturerFactory> provideHardwareManufacturerFactory$device_releaseProvider;

    private Provider<BuildValues> provideBuildValuesProvider;

    private Provider<SdkInt> provideSdkInt$device_releaseProvider;

    private Provider<HardwareManufacturer> provideHardwareManufacturer$device_releaseProvider;

    private Provider<DeviceUuidSharedPrefsProvider> provideDeviceUuidSharedPrefsProvider$common_publishProvider;

    private Provider<Context> provideContextProvider;

    private Provider<File> provideFilesDirectoryProvider;

    private Provider<SerialSupplier> provideSerialSupplierProvider;

    private Provider<DeviceUuidProvider> provideDeviceUuidProvider$common_publishProvider;

    private Provider<AppInfoParser> provideAppInfoParser$common_publishProvider;

    private Provider<SdkApplicationInformationFactory> provideSdkApplicationInformationFactory$common_publishProvider;

    private Provider<ApplicationInformationProvider> provideApplicationInformationProvider$dagger_releaseProvider;

    private Provider<LogLevelProvider> provideLogLevelProvider;

    private Provider<TerminalLogWriter> provideTerminalLogWriterProvider;

    private Provider<LogRepository<DefaultLogOperation>> provideDefaultLogRepositoryProvider;

    private Provider<RunDbOperation> provideRunDbOperationProvider;

    private Provider<DriverFactory> provideSqlDelightDriverFactoryProvider;

    private Provider<Set<LoggerExceptionListener>> setOfLoggerExceptionListenerProvider;

    private Provider<LoggerExceptionListenerRegistryImpl> provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringProvider;

    /**
     * A Boolean from AppsOnDevicesModule that is passed to the RunDbOperation provider, so it must
     * be assigned before that provider is created.
     */
    private Provider<Boolean> providesDebugFlavorProvider;

    /**
     * The single ReaderFeatureFlags source in this graph; both the monitor-log feature-flag
     * repository and the SqliteFeatureFlagRepository are built from it.
     */
    private Provider<ReaderFeatureFlags> provideNoopReaderFeatureFlagsProvider;

    private Provider<MonitorLogRepository> provideMonitorLogEventRepositoryProvider;

    private Provider<MonitorLogSystemFeatureFlagRepository> provideMonitorLogsystemFeatureFlagRepositoryProvider;

    private Provider<MonitorLogEventFactory> provideLogSystemEventFactoryProvider;

    private Provider<EnvironmentProvider> provideProdEnvironmentProvider;

    private Provider<CoroutineScope> provideMonitorLogScopeProvider;

    private Provider<MonitorLogUploadHandler<ObservabilityData>> provideLogUploadObservabilityDataProvider;

    /**
     * This ProxySpanPb is the clientlogger API type, distinct from the imported gator ProxySpanPb
     * used by the file-based trace collector and dispatcher fields below.
     */
    private Provider<MonitorLogUploadHandler<com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb>> provideLogUploadProxySpanPbProvider;

    private Provider<MonitorLogDispatcher> provideLogUploaderProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<NetworkConnectivityManager> providesNetworkConnectivityManagerProvider;

    private Provider<DefaultNetworkConnectivityRepository> defaultNetworkConnectivityRepositoryProvider;

    private Provider<NetworkConnectivityRepository> providesNetworkConnectivityRepositoryProvider;

    /**
     * Unscoped Boolean: each get() goes back through the network connectivity repository binding
     * instead of returning a cached answer.
     */
    private Provider<Boolean> providesIsNetworkAvailableProvider;

    private Provider<MonitorLogSystem> provideMonitorLogSystemProvider;

    private Provider<Collector<ProxySpanPb>> provideCollectorProvider;

    private Provider<Dispatcher<ProxySpanPb>> providesClientLoggerTraceDispatcherProvider;

    private Provider<com.stripe.batchdispatcher.repository.LogRepository> provideLogRepositoryProvider;

    private Provider<LogProcessor<com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb>> provideProxySpanPbProcessorProvider;

    private Provider<UuidGenerator> provideUuidGeneratorProvider;

    private Provider<CoroutineScope> provideLogCollectorScopeProvider;

    private Provider<Collector<com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb>> provideProxySpanPbCollectorProvider;

    private Provider<Dispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb>> provideProxySpanPbDispatcherProvider;

    private Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb>> provideProxySpanPbBatchDispatcherProvider;

    private Provider<SqliteFeatureFlagRepository> provideSqliteFeatureFlagRepositoryProvider;

    private Provider<DefaultTraceLogger> defaultTraceLoggerProvider;

    /**
     * The metric-side counterpart of provideCollectorProvider: it collects gator ProxyEventPb
     * events, and its file-based batch dispatcher is provideBatchDispatcherProvider2.
     */
    private Provider<Collector<ProxyEventPb>> provideCollectorProvider2;

    private Provider<Dispatcher<ProxyEventPb>> providesClientLoggerEventDispatcherProvider;

    /**
     * The trace logger's file-based batch dispatcher. The numbered siblings are
     * provideBatchDispatcherProvider2 for metrics (ProxyEventPb) and
     * provideBatchDispatcherProvider3 for ObservabilityData.
     */
    private Provider<BatchDispatcher<ProxySpanPb>> provideBatchDispatcherProvider;

    private Provider<LogProcessor<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> provideProxyEventPbProcessorProvider;

    private Provider<Collector<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> provideProxyEventPbCollectorProvider;

    private Provider<Dispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> provideProxyEventPbDispatcherProvider;

    private Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> provideProxyEventPbBatchDispatcherProvider;

    private Provider<DefaultMetricLogger> defaultMetricLoggerProvider;

    private Provider<TraceManager> provideTraceManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<LogOperationFactory<ApplicationTrace, DefaultLogOperation>> provideLogOperationFactoryProvider;

    private Provider<LogOperationCollector<ApplicationTraceResult, DefaultLogOperation>> provideLogOperationCollectorProvider;

    private Provider<LoggerHelper<ApplicationTrace, ApplicationTraceResult>> provideApplicationTraceHelperProvider;

    private Provider<SimpleLogger<ApplicationTrace, ApplicationTraceResult>> provideTerminalLoggerProvider;

    private Provider<DefaultLoggerFactory> provideDefaultLoggerFactory$kmpcore_logging_terminal_wiringProvider;

    private Provider<SdkLoggerFactoryProvider> providesTerminalSdkLoggerFactoryProvider;

    private Provider<LoggerFactoryProvider> provideLoggerFactoryProvider;

    private Provider<LoggerFactory> provideLoggerFactory$kmpcore_logging_terminal_wiringProvider;

    /**
     * Declared as a plain Provider but filled with a DelegateFactory, so it can be passed to
     * consumers before the real PosInfoFactory binding is available.
     */
    private Provider<PosInfoFactory> providePosInfoFactoryProvider;

    private Provider<CrpcRequestContextProvider> provideCrpcRequestContextProvider;

    private Provider<AidlConnectionListener> provideAidlConnectionListener$handoffclient_publishProvider;

    private Provider<AidlServiceConnection> provideUpdaterAidlServiceConnectionProvider;

    private Provider<AidlWireClient> provideUpdaterAidlWireClientProvider;

    private Provider<AidlServers.Updater> provideUpdaterServer$handoffclient_publishProvider;

    private Provider<UpdaterRpcClient> provideUpdaterRpcClient$handoffclient_publishProvider;

    private Provider<AppsOnDevicesUpdaterController> provideAppsOnDevicesUpdaterController$handoffclient_publishProvider;

    private Provider<ErrorReporter> provideErrorReporterProvider;

    private Provider<AppsOnDevicesController> provideAppsOnDevicesControllerProvider;

    private Provider<ComponentHealthLogger> provideComponentHealthLoggerProvider;

    private Provider<BaseUrlProvider> provideServiceUrlProvider;

    private Provider<LoggingCrpcRequestContextProviderFactory> provideLoggingCrpcRequestContextProviderFactoryProvider;

    private Provider<RpcSessionTokenProvider> provideRpcSessionTokenProvider$dagger_releaseProvider;

    private Provider<DeviceInfoProvider> provideDeviceInfoProvider;

    private Provider<AccountIdRepository> provideAccountIdProvider;

    private Provider<IdentifierHeadersInterceptor> identifierHeadersInterceptorProvider;

    private Provider<SessionTokenRepository> provideSessionTokenRepositoryProvider;

    private Provider<BatchDispatcher<ProxyEventPb>> provideBatchDispatcherProvider2;

    private Provider<Optional<EventListener.Factory>> provideOptionalEmptyEventListenerFactoryProvider;

    private Provider<UserAgentProvider> provideUserAgentProvider;

    private Provider<Boolean> provideCotsIncludedFlagProvider;

    private Provider<RootCertificatesFactory> provideRootCertificatesFactory$jvmcore_modules_httptlsProvider;

    private Provider<HandshakeCertificatesFactory> provideHandshakeCertificatesFactory$jvmcore_modules_httptlsProvider;

    private Provider<OkHttpClientProvider> provideOkHttpClientProvider;

    private Provider<CrpcClient> provideCrpcClientProvider;

    private Provider<KmpClientLoggerApi> provideKmpClientLoggerApiProvider;

    private Provider<ClientLoggerApi> provideClientLoggerApiProvider;

    private Provider<Collector<ObservabilityData>> provideClientLoggerObservabilityDataCollectorProvider;

    private Provider<Dispatcher<ObservabilityData>> providesTapeObservabilityDataDispatcherProvider;

    private Provider<CoroutineScheduler> provideSchedulerProvider;

    private Provider<CoroutineScope> provideAppScopeProvider;

    private Provider<BatchDispatcher<ObservabilityData>> provideBatchDispatcherProvider3;

    private Provider<LogProcessor<ObservabilityData>> provideObservabilityDataProcessorProvider;

    private Provider<Collector<ObservabilityData>> provideObservabilityDataCollectorProvider;

    private Provider<Dispatcher<ObservabilityData>> providesSqliteObservabilityDataDispatcherProvider;

    private Provider<BatchDispatcher<ObservabilityData>> provideObservabilityDataBatchDispatcherProvider;

    private Provider<BaseSearchIndicesProvider> provideBaseSearchIndicesProvider;

    private Provider<ObservabilityDataStructuredEventLogger> provideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingProvider;

    private Provider<CoroutineScheduler> provideClientLoggerSchedulerProvider;

    private Provider<RemoteReaderRequestContextProvider> provideRemoteReaderCrpcRequestContextProvider;

    private Provider<LoggingRequestContextProvider> provideLoggingRequestContextProvider;

    private Provider<CrpcRequestContextProvider> provideLoggingCrpcRequestContextProvider;

    private Provider<PlymouthRequestContextProvider> providePlymouthCrpcRequestContextProvider;

    /**
     * Only wires providers; no module method runs here. The five initialize calls must run in this
     * order because each create() captures the current value of the fields it reads. A field read
     * before its assignment would be captured as null and fail only later, at get(). For example,
     * initialize3 reads provideCrpcClientProvider, which is assigned in initialize2.
     */
    private AppsOnDevicesComponentImpl(AndroidSqlDelightModule androidSqlDelightModuleParam,
        AppInfoModule appInfoModuleParam, ApplicationInfoModule applicationInfoModuleParam,
        AppsOnDevicesModule appsOnDevicesModuleParam,
        AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        BuildValuesModule buildValuesModuleParam, SdkIntModule sdkIntModuleParam,
        ObservabilityDataModule observabilityDataModuleParam, ContextModule contextModuleParam,
        MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        ComponentHealthModule componentHealthModuleParam,
        SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        LogProcessorModule logProcessorModuleParam, LogRepositoryModule logRepositoryModuleParam,
        SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        CoroutineSchedulerModule coroutineSchedulerModuleParam,
        ErrorReporterModule errorReporterModuleParam, HttpClientBaseModule httpClientBaseModuleParam,
        LogLevelModule logLevelModuleParam, MonitorLogSystemModule monitorLogSystemModuleParam,
        UuidModule uuidModuleParam, NetworkConnectivityModule networkConnectivityModuleParam,
        SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        StructuredEventLoggerModule structuredEventLoggerModuleParam) {

      initialize(androidSqlDelightModuleParam, appInfoModuleParam, applicationInfoModuleParam, appsOnDevicesModuleParam, appsOnDevicesHandoffClientModuleParam, buildValuesModuleParam, sdkIntModuleParam, observabilityDataModuleParam, contextModuleParam, metricLoggerCollectorModuleParam, componentHealthModuleParam, sqliteFeatureFlagRepositoryModuleParam, clientLoggerDispatchersModuleParam, logProcessorModuleParam, logRepositoryModuleParam, sqlDelightBatchDispatcherModuleParam, sqlDelightCollectorModuleParam, sqlDelightCoroutineScopeModuleParam, traceLoggerCollectorModuleParam, coroutineSchedulerModuleParam, errorReporterModuleParam, httpClientBaseModuleParam, logLevelModuleParam, monitorLogSystemModuleParam, uuidModuleParam, networkConnectivityModuleParam, sessionTokenRepositoryModuleParam, structuredEventLoggerModuleParam);
      initialize2(androidSqlDelightModuleParam, appInfoModuleParam, applicationInfoModuleParam, appsOnDevicesModuleParam, appsOnDevicesHandoffClientModuleParam, buildValuesModuleParam, sdkIntModuleParam, observabilityDataModuleParam, contextModuleParam, metricLoggerCollectorModuleParam, componentHealthModuleParam, sqliteFeatureFlagRepositoryModuleParam, clientLoggerDispatchersModuleParam, logProcessorModuleParam, logRepositoryModuleParam, sqlDelightBatchDispatcherModuleParam, sqlDelightCollectorModuleParam, sqlDelightCoroutineScopeModuleParam, traceLoggerCollectorModuleParam, coroutineSchedulerModuleParam, errorReporterModuleParam, httpClientBaseModuleParam, logLevelModuleParam, monitorLogSystemModuleParam, uuidModuleParam, networkConnectivityModuleParam, sessionTokenRepositoryModuleParam, structuredEventLoggerModuleParam);
      initialize3(androidSqlDelightModuleParam, appInfoModuleParam, applicationInfoModuleParam, appsOnDevicesModuleParam, appsOnDevicesHandoffClientModuleParam, buildValuesModuleParam, sdkIntModuleParam, observabilityDataModuleParam, contextModuleParam, metricLoggerCollectorModuleParam, componentHealthModuleParam, sqliteFeatureFlagRepositoryModuleParam, clientLoggerDispatchersModuleParam, logProcessorModuleParam, logRepositoryModuleParam, sqlDelightBatchDispatcherModuleParam, sqlDelightCollectorModuleParam, sqlDelightCoroutineScopeModuleParam, traceLoggerCollectorModuleParam, coroutineSchedulerModuleParam, errorReporterModuleParam, httpClientBaseModuleParam, logLevelModuleParam, monitorLogSystemModuleParam, uuidModuleParam, networkConnectivityModuleParam, sessionTokenRepositoryModuleParam, structuredEventLoggerModuleParam);
      initialize4(androidSqlDelightModuleParam, appInfoModuleParam, applicationInfoModuleParam, appsOnDevicesModuleParam, appsOnDevicesHandoffClientModuleParam, buildValuesModuleParam, sdkIntModuleParam, observabilityDataModuleParam, contextModuleParam, metricLoggerCollectorModuleParam, componentHealthModuleParam, sqliteFeatureFlagRepositoryModuleParam, clientLoggerDispatchersModuleParam, logProcessorModuleParam, logRepositoryModuleParam, sqlDelightBatchDispatcherModuleParam, sqlDelightCollectorModuleParam, sqlDelightCoroutineScopeModuleParam, traceLoggerCollectorModuleParam, coroutineSchedulerModuleParam, errorReporterModuleParam, httpClientBaseModuleParam, logLevelModuleParam, monitorLogSystemModuleParam, uuidModuleParam, networkConnectivityModuleParam, sessionTokenRepositoryModuleParam, structuredEventLoggerModuleParam);
      initialize5(androidSqlDelightModuleParam, appInfoModuleParam, applicationInfoModuleParam, appsOnDevicesModuleParam, appsOnDevicesHandoffClientModuleParam, buildValuesModuleParam, sdkIntModuleParam, observabilityDataModuleParam, contextModuleParam, metricLoggerCollectorModuleParam, componentHealthModuleParam, sqliteFeatureFlagRepositoryModuleParam, clientLoggerDispatchersModuleParam, logProcessorModuleParam, logRepositoryModuleParam, sqlDelightBatchDispatcherModuleParam, sqlDelightCollectorModuleParam, sqlDelightCoroutineScopeModuleParam, traceLoggerCollectorModuleParam, coroutineSchedulerModuleParam, errorReporterModuleParam, httpClientBaseModuleParam, logLevelModuleParam, monitorLogSystemModuleParam, uuidModuleParam, networkConnectivityModuleParam, sessionTokenRepositoryModuleParam, structuredEventLoggerModuleParam);

    }

    private void initialize(final AndroidSqlDelightModule androidSqlDelightModuleParam,
        final AppInfoModule appInfoModuleParam,
        final ApplicationInfoModule applicationInfoModuleParam,
        final AppsOnDevicesModule appsOnDevicesModuleParam,
        final AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam, final SdkIntModule sdkIntModuleParam,
        final ObservabilityDataModule observabilityDataModuleParam,
        final ContextModule contextModuleParam,
        final MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        final ComponentHealthModule componentHealthModuleParam,
        final SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        final ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        final LogProcessorModule logProcessorModuleParam,
        final LogRepositoryModule logRepositoryModuleParam,
        final SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        final SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        final SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        final TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        final CoroutineSchedulerModule coroutineSchedulerModuleParam,
        final ErrorReporterModule errorReporterModuleParam,
        final HttpClientBaseModule httpClientBaseModuleParam,
        final LogLevelModule logLevelModuleParam,
        final MonitorLogSystemModule monitorLogSystemModuleParam,
        final UuidModule uuidModuleParam,
        final NetworkConnectivityModule networkConnectivityModuleParam,
        final SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        final StructuredEventLoggerModule structuredEventLoggerModuleParam) {
      // Root of most Android-facing bindings. DoubleCheck makes every consumer receive the same
      // Context object from the module.
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
      // SingleCheck caching: later gets return one shared-preferences provider, though a
      // concurrent first access could build it twice.
      this.provideDeviceUuidSharedPrefsProvider$common_publishProvider = SingleCheck.provider(AppInfoModule_ProvideDeviceUuidSharedPrefsProvider.common_publishFactory.create(appInfoModuleParam, provideContextProvider));
      // Device chain: the manufacturer factory feeds the manufacturer (811), which combines with
      // the SDK int (812) in the BuildValuesFactory (813) that produces BuildValues (814). Each
      // step must be assigned before the next create() reads it.
      this.provideHardwareManufacturerFactory$device_releaseProvider = SingleCheck.provider(BuildValuesModule_ProvideHardwareManufacturerFactory.device_releaseFactory.create(buildValuesModuleParam));
      this.provideHardwareManufacturer$device_releaseProvider = SingleCheck.provider(BuildValuesModule_ProvideHardwareManufacturer.device_releaseFactory.create(buildValuesModuleParam, provideHardwareManufacturerFactory$device_releaseProvider));
      this.provideSdkInt$device_releaseProvider = SingleCheck.provider(SdkIntModule_ProvideSdkInt.device_releaseFactory.create(sdkIntModuleParam));
      this.provideBuildValuesFactoryProvider = SingleCheck.provider(BuildValuesModule_ProvideBuildValuesFactoryFactory.create(buildValuesModuleParam, provideHardwareManufacturer$device_releaseProvider, provideSdkInt$device_releaseProvider));
      this.provideBuildValuesProvider = SingleCheck.provider(BuildValuesModule_ProvideBuildValuesFactory.create(buildValuesModuleParam, provideBuildValuesFactoryProvider));
      // Unscoped, so each get() builds a SerialSupplier from the cached BuildValues. Both the
      // device UUID provider (816) and the base search indices (1033) read through it.
      this.provideSerialSupplierProvider = DefaultSerialSupplierModule_ProvideSerialSupplierFactory.create(provideBuildValuesProvider);
      // The IO dispatcher factory is created inline and not cached, and this provider also reads
      // the manufacturer and serial supplier. The result is cached, so every UUID consumer sees
      // one DeviceUuidProvider.
      this.provideDeviceUuidProvider$common_publishProvider = SingleCheck.provider(AppInfoModule_ProvideDeviceUuidProvider.common_publishFactory.create(appInfoModuleParam, provideDeviceUuidSharedPrefsProvider$common_publishProvider, provideContextProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), provideHardwareManufacturer$device_releaseProvider, provideSerialSupplierProvider));
      this.provideAppInfoParser$common_publishProvider = SingleCheck.provider(AppInfoModule_ProvideAppInfoParser.common_publishFactory.create(appInfoModuleParam, provideContextProvider));
      // Combines Context, device UUID, app-info parser and BuildValues. The
      // application-information provider on the next line is the only consumer in this file.
      this.provideSdkApplicationInformationFactory$common_publishProvider = SingleCheck.provider(AppInfoModule_ProvideSdkApplicationInformationFactory.common_publishFactory.create(appInfoModuleParam, provideContextProvider, provideDeviceUuidProvider$common_publishProvider, provideAppInfoParser$common_publishProvider, provideBuildValuesProvider));
      // DoubleCheck-scoped; the user agent (879), the Plymouth context provider (875) and the
      // PosInfoFactory (984) all share this one ApplicationInformationProvider.
      this.provideApplicationInformationProvider$dagger_releaseProvider = DoubleCheck.provider(ApplicationInfoModule_ProvideApplicationInformationProvider.dagger_releaseFactory.create(applicationInfoModuleParam, provideSdkApplicationInformationFactory$common_publishProvider));
      // Unscoped, but its only reader here is the TerminalLogWriter binding on the next line,
      // which is itself cached.
      this.provideLogLevelProvider = LogLevelModule_ProvideLogLevelProviderFactory.create(logLevelModuleParam);
      // The shared log writer. Almost every logging, monitor-log and CRPC provider below takes it,
      // so it is created first in the logging chain. The platform writer factory is passed inline
      // without caching.
      this.provideTerminalLogWriterProvider = DoubleCheck.provider(LogWriterModule_ProvideTerminalLogWriterFactory.create(provideLogLevelProvider, LogWriterModule_ProvidePlatformLogWriterFactory.create()));
      this.provideDefaultLogRepositoryProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideDefaultLogRepositoryFactory.create());
      // Unscoped files directory read by the three file-based collectors (922, 937, 1025); each of
      // their first gets asks the module again.
      this.provideFilesDirectoryProvider = ContextModule_ProvideFilesDirectoryFactory.create(contextModuleParam);
      // Builds a set binding with one individual provider and no collection providers, so the set
      // holds exactly the terminal log exception listener. Registering another listener means
      // adding another addProvider call here.
      this.setOfLoggerExceptionListenerProvider = SetFactory.<LoggerExceptionListener>builder(1, 0).addProvider(LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory.create()).build();
      // One registry, cached, shared by the trace, metric and ObservabilityData file-based
      // collectors.
      this.provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringProvider = DoubleCheck.provider(LoggerExceptionListenerModule_ProvideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringFactory.create(setOfLoggerExceptionListenerProvider));
      // One SQL driver factory per component. The monitor log repository (829) and the
      // batch-dispatcher LogRepository (928) both receive this same instance.
      this.provideSqlDelightDriverFactoryProvider = DoubleCheck.provider(AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory.create(androidSqlDelightModuleParam, provideContextProvider));
      this.providesDebugFlavorProvider = DoubleCheck.provider(AppsOnDevicesModule_ProvidesDebugFlavorFactory.create(appsOnDevicesModuleParam));
      // Reads providesDebugFlavorProvider, which is why that field is assigned on the line above;
      // swapping the two lines would capture null.
      this.provideRunDbOperationProvider = DoubleCheck.provider(AndroidSqlDelightModule_ProvideRunDbOperationFactory.create(androidSqlDelightModuleParam, provideContextProvider, providesDebugFlavorProvider));
      // The monitor log repository is built on the shared driver factory, writer and
      // RunDbOperation. It is later read by the uploader (885), the MonitorLogSystem (921) and,
      // indirectly, by every collector that reports to that system.
      this.provideMonitorLogEventRepositoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideMonitorLogEventRepositoryFactory.create(monitorLogSystemModuleParam, provideSqlDelightDriverFactoryProvider, provideTerminalLogWriterProvider, provideRunDbOperationProvider));
      this.provideNoopReaderFeatureFlagsProvider = DoubleCheck.provider(AppsOnDevicesModule_ProvideNoopReaderFeatureFlagsFactory.create(appsOnDevicesModuleParam));
      // Built from the AppsOnDevicesModule ReaderFeatureFlags binding rather than from
      // SqliteFeatureFlagRepository; the two flag repositories are separate objects with a common
      // source.
      this.provideMonitorLogsystemFeatureFlagRepositoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideMonitorLogsystemFeatureFlagRepositoryFactory.create(monitorLogSystemModuleParam, provideNoopReaderFeatureFlagsProvider));
      this.provideLogSystemEventFactoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory.create(monitorLogSystemModuleParam));
    }

    private void initialize2(final AndroidSqlDelightModule androidSqlDelightModuleParam,
        final AppInfoModule appInfoModuleParam,
        final ApplicationInfoModule applicationInfoModuleParam,
        final AppsOnDevicesModule appsOnDevicesModuleParam,
        final AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam, final SdkIntModule sdkIntModuleParam,
        final ObservabilityDataModule observabilityDataModuleParam,
        final ContextModule contextModuleParam,
        final MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        final ComponentHealthModule componentHealthModuleParam,
        final SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        final ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        final LogProcessorModule logProcessorModuleParam,
        final LogRepositoryModule logRepositoryModuleParam,
        final SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        final SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        final SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        final TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        final CoroutineSchedulerModule coroutineSchedulerModuleParam,
        final ErrorReporterModule errorReporterModuleParam,
        final HttpClientBaseModule httpClientBaseModuleParam,
        final LogLevelModule logLevelModuleParam,
        final MonitorLogSystemModule monitorLogSystemModuleParam,
        final UuidModule uuidModuleParam,
        final NetworkConnectivityModule networkConnectivityModuleParam,
        final SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        final StructuredEventLoggerModule structuredEventLoggerModuleParam) {
      this.provideCotsIncludedFlagProvider = AppsOnDevicesModule_ProvideCotsIncludedFlagFactory.create(appsOnDevicesModuleParam);
      this.provideOptionalEmptyEventListenerFactoryProvider = DoubleCheck.provider(AppsOnDevicesModule_ProvideOptionalEmptyEventListenerFactoryFactory.create(appsOnDevicesModuleParam));
      // Root certificates are cached, but the handshake certificates factory on the next line is
      // unscoped and rebuilds from that cached root on each get().
      this.provideRootCertificatesFactory$jvmcore_modules_httptlsProvider = DoubleCheck.provider(HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory.create());
      this.provideHandshakeCertificatesFactory$jvmcore_modules_httptlsProvider = HttpTlsModule_ProvideHandshakeCertificatesFactory$jvmcore_modules_httptlsFactory.create(provideRootCertificatesFactory$jvmcore_modules_httptlsProvider);
      // The set-typed argument is an empty set binding, so this component contributes no elements
      // to it. The cached OkHttpClientProvider is the only HTTP client source for the CrpcClient.
      this.provideOkHttpClientProvider = DoubleCheck.provider(HttpClientBaseModule_ProvideOkHttpClientProviderFactory.create(httpClientBaseModuleParam, SetFactory.empty(), provideCotsIncludedFlagProvider, provideOptionalEmptyEventListenerFactoryProvider, provideHandshakeCertificatesFactory$jvmcore_modules_httptlsProvider));
      this.provideProdEnvironmentProvider = DoubleCheck.provider(ProdEnvironmentModule_ProvideProdEnvironmentProviderFactory.create());
      this.provideServiceUrlProvider = LogModule_ProvideServiceUrlProviderFactory.create(provideProdEnvironmentProvider);
      this.provideLoggingCrpcRequestContextProviderFactoryProvider = AppsOnDevicesModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory.create(appsOnDevicesModuleParam);
      // Bound later, once the logger factory it depends on exists.
      this.providePosInfoFactoryProvider = new DelegateFactory<PosInfoFactory>();
      // The session token repository is cached. The RpcSessionTokenProvider on the next line is
      // unscoped and is read by the Plymouth context, the logging context and the identifier
      // headers interceptor.
      this.provideSessionTokenRepositoryProvider = DoubleCheck.provider(SessionTokenRepositoryModule_ProvideSessionTokenRepositoryFactory.create(sessionTokenRepositoryModuleParam));
      this.provideRpcSessionTokenProvider$dagger_releaseProvider = LogModule_ProvideRpcSessionTokenProvider.dagger_releaseFactory.create(provideSessionTokenRepositoryProvider);
      this.provideDeviceInfoProvider = AppsOnDevicesModule_ProvideDeviceInfoProviderFactory.create(appsOnDevicesModuleParam);
      this.providePlymouthCrpcRequestContextProvider = CrpcContextProviderModule_Companion_ProvidePlymouthCrpcRequestContextProviderFactory.create(provideRpcSessionTokenProvider$dagger_releaseProvider, provideApplicationInformationProvider$dagger_releaseProvider, provideDeviceInfoProvider, providePosInfoFactoryProvider, ConnectivityModule_Companion_ProvideDefaultLocalIpAddressProviderFactory.create());
      this.provideLoggingRequestContextProvider = CrpcContextProviderModule_Companion_ProvideLoggingRequestContextProviderFactory.create(providePosInfoFactoryProvider, provideRpcSessionTokenProvider$dagger_releaseProvider, providePlymouthCrpcRequestContextProvider);
      // This is the CrpcRequestContextProvider handed to the HTTP client. It combines the
      // module-supplied logging factory with the logging request context above.
      this.provideLoggingCrpcRequestContextProvider = CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory.create(provideLoggingCrpcRequestContextProviderFactoryProvider, provideLoggingRequestContextProvider);
      this.provideAccountIdProvider = AppsOnDevicesModule_ProvideAccountIdProviderFactory.create(appsOnDevicesModuleParam);
      this.provideUserAgentProvider = ApplicationInfoModule_ProvideUserAgentProviderFactory.create(applicationInfoModuleParam, provideApplicationInformationProvider$dagger_releaseProvider);
      // SingleCheck-cached interceptor carrying the session token, account id and user agent. The
      // CrpcClient receives it alongside the observability-failures interceptor created inline.
      this.identifierHeadersInterceptorProvider = SingleCheck.provider(IdentifierHeadersInterceptor_Factory.create(provideRpcSessionTokenProvider$dagger_releaseProvider, provideAccountIdProvider, provideUserAgentProvider));
      this.provideCrpcClientProvider = DoubleCheck.provider(LogModule_ProvideCrpcClientFactory.create(provideOkHttpClientProvider, provideServiceUrlProvider, provideLoggingCrpcRequestContextProvider, LogModule_ProvideObservabilityClientFailuresInterceptorFactory.create(), identifierHeadersInterceptorProvider, provideTerminalLogWriterProvider));
      // The Kotlin-multiplatform API over the shared client. It serves the monitor-log uploaders,
      // the three SqlDelight dispatchers and both ObservabilityData dispatchers, while
      // ClientLoggerApi (923) serves the two file-based trace and event dispatchers.
      this.provideKmpClientLoggerApiProvider = DoubleCheck.provider(LogModule_ProvideKmpClientLoggerApiFactory.create(provideCrpcClientProvider));
      this.provideLogUploadProxySpanPbProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory.create(monitorLogSystemModuleParam, provideKmpClientLoggerApiProvider, provideTerminalLogWriterProvider));
      this.provideLogUploadObservabilityDataProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory.create(monitorLogSystemModuleParam, provideKmpClientLoggerApiProvider, provideTerminalLogWriterProvider));
      this.provideLogUploaderProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideLogUploaderFactory.create(monitorLogSystemModuleParam, provideTerminalLogWriterProvider, provideLogUploadProxySpanPbProvider, provideLogUploadObservabilityDataProvider, provideMonitorLogEventRepositoryProvider));
      // A dedicated monitor-log coroutine scope on the IO dispatcher. It is cached, so the
      // MonitorLogSystem always runs on this one scope.
      this.provideMonitorLogScopeProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideMonitorLogScopeFactory.create(monitorLogSystemModuleParam, JvmSchedulersModule_ProvideIoDispatcherFactory.create()));
      // SingleCheck-cached system service that the network connectivity chain in initialize3
      // starts from.
      this.provideConnectivityManagerProvider = SingleCheck.provider(SystemServiceModule_ProvideConnectivityManagerFactory.create(provideContextProvider));
    }

    private void initialize3(final AndroidSqlDelightModule androidSqlDelightModuleParam,
        final AppInfoModule appInfoModuleParam,
        final ApplicationInfoModule applicationInfoModuleParam,
        final AppsOnDevicesModule appsOnDevicesModuleParam,
        final AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam, final SdkIntModule sdkIntModuleParam,
        final ObservabilityDataModule observabilityDataModuleParam,
        final ContextModule contextModuleParam,
        final MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        final ComponentHealthModule componentHealthModuleParam,
        final SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        final ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        final LogProcessorModule logProcessorModuleParam,
        final LogRepositoryModule logRepositoryModuleParam,
        final SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        final SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        final SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        final TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        final CoroutineSchedulerModule coroutineSchedulerModuleParam,
        final ErrorReporterModule errorReporterModuleParam,
        final HttpClientBaseModule httpClientBaseModuleParam,
        final LogLevelModule logLevelModuleParam,
        final MonitorLogSystemModule monitorLogSystemModuleParam,
        final UuidModule uuidModuleParam,
        final NetworkConnectivityModule networkConnectivityModuleParam,
        final SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        final StructuredEventLoggerModule structuredEventLoggerModuleParam) {
      // The connectivity chain runs manager (unscoped), then the default repository (cached, on
      // the IO dispatcher), then the repository binding and the isNetworkAvailable Boolean, both
      // unscoped. Only the default repository is shared state.
      this.providesNetworkConnectivityManagerProvider = NetworkConnectivityModule_ProvidesNetworkConnectivityManagerFactory.create(networkConnectivityModuleParam, provideConnectivityManagerProvider);
      this.defaultNetworkConnectivityRepositoryProvider = DoubleCheck.provider(DefaultNetworkConnectivityRepository_Factory.create(providesNetworkConnectivityManagerProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create()));
      this.providesNetworkConnectivityRepositoryProvider = NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory.create(networkConnectivityModuleParam, defaultNetworkConnectivityRepositoryProvider);
      this.providesIsNetworkAvailableProvider = NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory.create(networkConnectivityModuleParam, providesNetworkConnectivityRepositoryProvider);
      // The MonitorLogSystem ties together the clock, repository, feature flags, event factory,
      // uploader, scope and network availability. Because it is cached, all collectors,
      // dispatchers and the LogRepository report into this single instance.
      this.provideMonitorLogSystemProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideMonitorLogSystemFactory.create(monitorLogSystemModuleParam, TimeModule_Companion_ProvideDefaultClock.kmpcore_time_wiringFactory.create(), provideMonitorLogEventRepositoryProvider, provideMonitorLogsystemFeatureFlagRepositoryProvider, provideLogSystemEventFactoryProvider, provideLogUploaderProvider, provideMonitorLogScopeProvider, providesIsNetworkAvailableProvider));
      // File-based collector for gator spans that reads the files directory and the exception
      // listener registry, and reports to the MonitorLogSystem.
      this.provideCollectorProvider = DoubleCheck.provider(TraceLoggerCollectorModule_ProvideCollectorFactory.create(traceLoggerCollectorModuleParam, provideTerminalLogWriterProvider, provideFilesDirectoryProvider, provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringProvider, provideMonitorLogSystemProvider));
      this.provideClientLoggerApiProvider = DoubleCheck.provider(LogModule_ProvideClientLoggerApiFactory.create(provideCrpcClientProvider));
      // The file-based trace dispatcher sends through ClientLoggerApi, not KmpClientLoggerApi, and
      // consults network availability before the MonitorLogSystem does.
      this.providesClientLoggerTraceDispatcherProvider = DoubleCheck.provider(TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory.create(provideClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), providesIsNetworkAvailableProvider, provideTerminalLogWriterProvider, provideMonitorLogSystemProvider));
      this.provideAppScopeProvider = JvmSchedulersModule_ProvideAppScopeFactory.create(JvmSchedulersModule_ProvideIoDispatcherFactory.create());
      // Unscoped: each batch dispatcher that calls get() on this provider receives whatever the
      // module method returns at that moment, not a component-wide cached scheduler.
      this.provideSchedulerProvider = CoroutineSchedulerModule_ProvideSchedulerFactory.create(coroutineSchedulerModuleParam, provideAppScopeProvider, provideTerminalLogWriterProvider);
      this.provideBatchDispatcherProvider = DoubleCheck.provider(ClientLoggerTraceLoggerBatchDispatcherModule_ProvideBatchDispatcherFactory.create(provideCollectorProvider, providesClientLoggerTraceDispatcherProvider, provideSchedulerProvider, provideTerminalLogWriterProvider));
      // One SqlDelight-backed LogRepository, shared by the span, event and ObservabilityData
      // collectors (932, 941, 1030). It is built on the same driver factory and RunDbOperation as
      // the monitor log repository.
      this.provideLogRepositoryProvider = DoubleCheck.provider(LogRepositoryModule_ProvideLogRepositoryFactory.create(logRepositoryModuleParam, provideSqlDelightDriverFactoryProvider, provideMonitorLogSystemProvider, provideTerminalLogWriterProvider, provideRunDbOperationProvider));
      this.provideProxySpanPbProcessorProvider = DoubleCheck.provider(LogProcessorModule_ProvideProxySpanPbProcessorFactory.create(logProcessorModuleParam, TimeModule_Companion_ProvideDefaultClock.kmpcore_time_wiringFactory.create()));
      this.provideUuidGeneratorProvider = DoubleCheck.provider(UuidModule_ProvideUuidGeneratorFactory.create(uuidModuleParam));
      this.provideLogCollectorScopeProvider = DoubleCheck.provider(SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory.create(sqlDelightCoroutineScopeModuleParam, JvmSchedulersModule_ProvideIoDispatcherFactory.create()));
      // The SqlDelight span collector combines the shared repository, the span processor, the UUID
      // generator, the writer and the collector scope, and reports to the MonitorLogSystem.
      this.provideProxySpanPbCollectorProvider = DoubleCheck.provider(SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory.create(sqlDelightCollectorModuleParam, provideMonitorLogSystemProvider, provideLogRepositoryProvider, provideProxySpanPbProcessorProvider, provideUuidGeneratorProvider, provideTerminalLogWriterProvider, provideLogCollectorScopeProvider));
      this.provideProxySpanPbDispatcherProvider = DoubleCheck.provider(ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory.create(clientLoggerDispatchersModuleParam, provideKmpClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), providesIsNetworkAvailableProvider, provideMonitorLogSystemProvider));
      this.provideProxySpanPbBatchDispatcherProvider = DoubleCheck.provider(SqlDelightBatchDispatcherModule_ProvideProxySpanPbBatchDispatcherFactory.create(sqlDelightBatchDispatcherModuleParam, provideProxySpanPbCollectorProvider, provideProxySpanPbDispatcherProvider, provideSchedulerProvider, provideTerminalLogWriterProvider));
      // Cached flag repository built from the AppsOnDevicesModule ReaderFeatureFlags. The trace,
      // metric, component-health and structured-event loggers all receive this one instance.
      this.provideSqliteFeatureFlagRepositoryProvider = DoubleCheck.provider(SqliteFeatureFlagRepositoryModule_ProvideSqliteFeatureFlagRepositoryFactory.create(sqliteFeatureFlagRepositoryModuleParam, provideNoopReaderFeatureFlagsProvider));
      // DefaultTraceLogger receives both trace batch dispatchers (file-based gator spans and
      // SqlDelight clientlogger spans), a clock and the flag repository; it is also what
      // getTraceLogger returns.
      this.defaultTraceLoggerProvider = DoubleCheck.provider(DefaultTraceLogger_Factory.create(provideBatchDispatcherProvider, provideProxySpanPbBatchDispatcherProvider, TimeModule_Companion_ProvideDefaultClock.kmpcore_time_wiringFactory.create(), provideSqliteFeatureFlagRepositoryProvider));
      // Metric-side file-based collector for gator ProxyEventPb; it shares the files directory,
      // writer, registry and MonitorLogSystem with the trace collector.
      this.provideCollectorProvider2 = DoubleCheck.provider(MetricLoggerCollectorModule_ProvideCollectorFactory.create(metricLoggerCollectorModuleParam, provideFilesDirectoryProvider, provideTerminalLogWriterProvider, provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringProvider, provideMonitorLogSystemProvider));
      this.providesClientLoggerEventDispatcherProvider = DoubleCheck.provider(EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory.create(provideClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), providesIsNetworkAvailableProvider, provideTerminalLogWriterProvider, provideMonitorLogSystemProvider));
      // The metric file-based batch dispatcher, later passed both to DefaultMetricLogger and to
      // the component health logger, so both feed the same event pipeline.
      this.provideBatchDispatcherProvider2 = DoubleCheck.provider(ClientLoggerMetricLoggerBatchDispatcherModule_ProvideBatchDispatcherFactory.create(provideCollectorProvider2, providesClientLoggerEventDispatcherProvider, provideSchedulerProvider, provideTerminalLogWriterProvider));
      this.provideProxyEventPbProcessorProvider = DoubleCheck.provider(LogProcessorModule_ProvideProxyEventPbProcessorFactory.create(logProcessorModuleParam, TimeModule_Companion_ProvideDefaultClock.kmpcore_time_wiringFactory.create()));
      // SqlDelight event collector, identical in wiring to the span collector except for its
      // ProxyEventPb processor.
      this.provideProxyEventPbCollectorProvider = DoubleCheck.provider(SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory.create(sqlDelightCollectorModuleParam, provideMonitorLogSystemProvider, provideLogRepositoryProvider, provideProxyEventPbProcessorProvider, provideUuidGeneratorProvider, provideTerminalLogWriterProvider, provideLogCollectorScopeProvider));
    }

    private void initialize4(final AndroidSqlDelightModule androidSqlDelightModuleParam,
        final AppInfoModule appInfoModuleParam,
        final ApplicationInfoModule applicationInfoModuleParam,
        final AppsOnDevicesModule appsOnDevicesModuleParam,
        final AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam, final SdkIntModule sdkIntModuleParam,
        final ObservabilityDataModule observabilityDataModuleParam,
        final ContextModule contextModuleParam,
        final MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        final ComponentHealthModule componentHealthModuleParam,
        final SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        final ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        final LogProcessorModule logProcessorModuleParam,
        final LogRepositoryModule logRepositoryModuleParam,
        final SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        final SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        final SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        final TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        final CoroutineSchedulerModule coroutineSchedulerModuleParam,
        final ErrorReporterModule errorReporterModuleParam,
        final HttpClientBaseModule httpClientBaseModuleParam,
        final LogLevelModule logLevelModuleParam,
        final MonitorLogSystemModule monitorLogSystemModuleParam,
        final UuidModule uuidModuleParam,
        final NetworkConnectivityModule networkConnectivityModuleParam,
        final SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        final StructuredEventLoggerModule structuredEventLoggerModuleParam) {
      this.provideProxyEventPbDispatcherProvider = DoubleCheck.provider(ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory.create(clientLoggerDispatchersModuleParam, provideKmpClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), providesIsNetworkAvailableProvider, provideMonitorLogSystemProvider));
      // The SqlDelight event batch dispatcher. Like provideBatchDispatcherProvider2, it is shared
      // by the metric logger (973) and the component health logger (995).
      this.provideProxyEventPbBatchDispatcherProvider = DoubleCheck.provider(SqlDelightBatchDispatcherModule_ProvideProxyEventPbBatchDispatcherFactory.create(sqlDelightBatchDispatcherModuleParam, provideProxyEventPbCollectorProvider, provideProxyEventPbDispatcherProvider, provideSchedulerProvider, provideTerminalLogWriterProvider));
      // DefaultMetricLogger pairs the file-based and SqlDelight event batch dispatchers with a
      // clock and the flag repository; getMetricLogger returns this cached instance.
      this.defaultMetricLoggerProvider = DoubleCheck.provider(DefaultMetricLogger_Factory.create(provideBatchDispatcherProvider2, provideProxyEventPbBatchDispatcherProvider, TimeModule_Companion_ProvideDefaultClock.kmpcore_time_wiringFactory.create(), provideSqliteFeatureFlagRepositoryProvider));
      this.provideTraceManagerProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideTraceManagerFactory.create());
      // Gson is SingleCheck-cached and passed to both the log operation factory and the log
      // operation collector.
      this.provideGsonProvider = SingleCheck.provider(JvmCoreLogModule_ProvideGsonFactory.create());
      // Log operations are built from the trace logger, the metric logger, the trace manager and
      // Gson, so the terminal logger indirectly reaches both batch pipelines.
      this.provideLogOperationFactoryProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideLogOperationFactoryFactory.create(defaultTraceLoggerProvider, defaultMetricLoggerProvider, provideTraceManagerProvider, provideGsonProvider));
      this.provideLogOperationCollectorProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideLogOperationCollectorFactory.create(defaultTraceLoggerProvider, defaultMetricLoggerProvider, provideGsonProvider));
      this.provideApplicationTraceHelperProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideApplicationTraceHelperFactory.create());
      // The terminal logger combines the writer, the default log repository, a clock, the
      // operation factory, the operation collector and the application trace helper. Both the
      // default logger factory and getLogInitializer use this cached instance.
      this.provideTerminalLoggerProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideTerminalLoggerFactory.create(provideTerminalLogWriterProvider, provideDefaultLogRepositoryProvider, TimeModule_Companion_ProvideDefaultClock.kmpcore_time_wiringFactory.create(), provideLogOperationFactoryProvider, provideLogOperationCollectorProvider, provideApplicationTraceHelperProvider));
      this.provideDefaultLoggerFactory$kmpcore_logging_terminal_wiringProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideDefaultLoggerFactory$kmpcore_logging_terminal_wiringFactory.create(provideTerminalLogWriterProvider, provideTerminalLoggerProvider));
      this.providesTerminalSdkLoggerFactoryProvider = DoubleCheck.provider(AppsOnDevicesModule_ProvidesTerminalSdkLoggerFactoryProviderFactory.create(appsOnDevicesModuleParam));
      this.provideLoggerFactoryProvider = DoubleCheck.provider(LogModule_ProvideLoggerFactoryProviderFactory.create(providesTerminalSdkLoggerFactoryProvider));
      // The LoggerFactory merges the default logger factory with that provider. The handoff-client
      // bindings, the controller and PosInfoFactory all take this one LoggerFactory.
      this.provideLoggerFactory$kmpcore_logging_terminal_wiringProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory.create(provideDefaultLoggerFactory$kmpcore_logging_terminal_wiringProvider, provideLoggerFactoryProvider));
      DelegateFactory.setDelegate(providePosInfoFactoryProvider, DoubleCheck.provider(ApplicationInfoModule_ProvidePosInfoFactoryFactory.create(applicationInfoModuleParam, provideApplicationInformationProvider$dagger_releaseProvider, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider)));
      this.provideRemoteReaderCrpcRequestContextProvider = DoubleCheck.provider(CrpcContextProviderModule_Companion_ProvideRemoteReaderCrpcRequestContextProviderFactory.create(providePosInfoFactoryProvider, ConnectivityModule_Companion_ProvideDefaultLocalIpAddressProviderFactory.create()));
      this.provideCrpcRequestContextProvider = AppsOnDevicesHandoffClientModule_ProvideCrpcRequestContextProviderFactory.create(appsOnDevicesHandoffClientModuleParam, provideRemoteReaderCrpcRequestContextProvider);
      this.provideAidlConnectionListener$handoffclient_publishProvider = DoubleCheck.provider(AppsOnDevicesHandoffClientModule_ProvideAidlConnectionListener$handoffclient_publishFactory.create(appsOnDevicesHandoffClientModuleParam, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider));
      this.provideUpdaterAidlServiceConnectionProvider = DoubleCheck.provider(AppsOnDevicesHandoffClientModule_ProvideUpdaterAidlServiceConnectionFactory.create(appsOnDevicesHandoffClientModuleParam, provideAidlConnectionListener$handoffclient_publishProvider, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider));
      this.provideUpdaterAidlWireClientProvider = DoubleCheck.provider(AppsOnDevicesHandoffClientModule_ProvideUpdaterAidlWireClientFactory.create(appsOnDevicesHandoffClientModuleParam, provideContextProvider, provideCrpcRequestContextProvider, provideUpdaterAidlServiceConnectionProvider, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider));
      // The updater server is SingleCheck-cached from Context and shared by the RPC client (991)
      // and the updater controller (992).
      this.provideUpdaterServer$handoffclient_publishProvider = SingleCheck.provider(AppsOnDevicesHandoffClientModule_ProvideUpdaterServer$handoffclient_publishFactory.create(appsOnDevicesHandoffClientModuleParam, provideContextProvider));
      this.provideUpdaterRpcClient$handoffclient_publishProvider = DoubleCheck.provider(AppsOnDevicesHandoffClientModule_ProvideUpdaterRpcClient$handoffclient_publishFactory.create(appsOnDevicesHandoffClientModuleParam, provideUpdaterAidlWireClientProvider, provideUpdaterServer$handoffclient_publishProvider));
      this.provideAppsOnDevicesUpdaterController$handoffclient_publishProvider = AppsOnDevicesHandoffClientModule_ProvideAppsOnDevicesUpdaterController$handoffclient_publishFactory.create(appsOnDevicesHandoffClientModuleParam, provideUpdaterRpcClient$handoffclient_publishProvider, provideUpdaterServer$handoffclient_publishProvider, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider);
      this.provideErrorReporterProvider = DoubleCheck.provider(ErrorReporterModule_ProvideErrorReporterFactory.create(errorReporterModuleParam, provideContextProvider));
      this.provideAppsOnDevicesControllerProvider = DoubleCheck.provider(AppsOnDevicesModule_ProvideAppsOnDevicesControllerFactory.create(appsOnDevicesModuleParam, provideAppsOnDevicesUpdaterController$handoffclient_publishProvider, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider, provideErrorReporterProvider));
      // The component health logger writes through the same two event batch dispatchers as
      // DefaultMetricLogger and uses the app scope, the IO dispatcher, a clock and the flag
      // repository.
      this.provideComponentHealthLoggerProvider = DoubleCheck.provider(ComponentHealthModule_ProvideComponentHealthLoggerFactory.create(componentHealthModuleParam, provideAppScopeProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), TimeModule_Companion_ProvideDefaultClock.kmpcore_time_wiringFactory.create(), provideBatchDispatcherProvider2, provideProxyEventPbBatchDispatcherProvider, provideSqliteFeatureFlagRepositoryProvider));
    }

    private void initialize5(final AndroidSqlDelightModule androidSqlDelightModuleParam,
        final AppInfoModule appInfoModuleParam,
        final ApplicationInfoModule applicationInfoModuleParam,
        final AppsOnDevicesModule appsOnDevicesModuleParam,
        final AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam, final SdkIntModule sdkIntModuleParam,
        final ObservabilityDataModule observabilityDataModuleParam,
        final ContextModule contextModuleParam,
        final MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        final ComponentHealthModule componentHealthModuleParam,
        final SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        final ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        final LogProcessorModule logProcessorModuleParam,
        final LogRepositoryModule logRepositoryModuleParam,
        final SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        final SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        final SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        final TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        final CoroutineSchedulerModule coroutineSchedulerModuleParam,
        final ErrorReporterModule errorReporterModuleParam,
        final HttpClientBaseModule httpClientBaseModuleParam,
        final LogLevelModule logLevelModuleParam,
        final MonitorLogSystemModule monitorLogSystemModuleParam,
        final UuidModule uuidModuleParam,
        final NetworkConnectivityModule networkConnectivityModuleParam,
        final SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        final StructuredEventLoggerModule structuredEventLoggerModuleParam) {
      this.provideClientLoggerObservabilityDataCollectorProvider = DoubleCheck.provider(ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory.create(observabilityDataModuleParam, provideTerminalLogWriterProvider, provideFilesDirectoryProvider, provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringProvider, provideMonitorLogSystemProvider));
      this.providesTapeObservabilityDataDispatcherProvider = DoubleCheck.provider(ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory.create(observabilityDataModuleParam, provideKmpClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), providesIsNetworkAvailableProvider, provideMonitorLogSystemProvider));
      // This scheduler is cached, and its module method takes the writer before the app scope, the
      // reverse of provideSchedulerProvider. It drives only the batch dispatcher on the next line.
      this.provideClientLoggerSchedulerProvider = DoubleCheck.provider(CoroutineSchedulerModule_ProvideClientLoggerSchedulerFactory.create(coroutineSchedulerModuleParam, provideTerminalLogWriterProvider, provideAppScopeProvider));
      this.provideBatchDispatcherProvider3 = DoubleCheck.provider(ObservabilityDataModule_ProvideBatchDispatcherFactory.create(observabilityDataModuleParam, provideTerminalLogWriterProvider, provideClientLoggerObservabilityDataCollectorProvider, providesTapeObservabilityDataDispatcherProvider, provideClientLoggerSchedulerProvider));
      this.provideObservabilityDataProcessorProvider = DoubleCheck.provider(LogProcessorModule_ProvideObservabilityDataProcessorFactory.create(logProcessorModuleParam, TimeModule_Companion_ProvideDefaultClock.kmpcore_time_wiringFactory.create()));
      this.provideObservabilityDataCollectorProvider = DoubleCheck.provider(SqlDelightCollectorModule_ProvideObservabilityDataCollectorFactory.create(sqlDelightCollectorModuleParam, provideMonitorLogSystemProvider, provideLogRepositoryProvider, provideObservabilityDataProcessorProvider, provideUuidGeneratorProvider, provideTerminalLogWriterProvider, provideLogCollectorScopeProvider));
      this.providesSqliteObservabilityDataDispatcherProvider = DoubleCheck.provider(ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory.create(observabilityDataModuleParam, provideKmpClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), providesIsNetworkAvailableProvider, provideMonitorLogSystemProvider));
      this.provideObservabilityDataBatchDispatcherProvider = DoubleCheck.provider(SqlDelightBatchDispatcherModule_ProvideObservabilityDataBatchDispatcherFactory.create(sqlDelightBatchDispatcherModuleParam, provideObservabilityDataCollectorProvider, providesSqliteObservabilityDataDispatcherProvider, provideSchedulerProvider, provideTerminalLogWriterProvider));
      // Base search indices are SingleCheck-cached and derived from the unscoped serial supplier,
      // so the supplier's module method runs again when this is first built.
      this.provideBaseSearchIndicesProvider = SingleCheck.provider(DeviceInfoModule_ProvideBaseSearchIndicesFactory.create(provideSerialSupplierProvider));
      // The structured-event logger receives both ObservabilityData batch dispatchers, a clock,
      // the search indices and the flag repository. Only getLogInitializer reaches it.
      this.provideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingProvider = DoubleCheck.provider(StructuredEventLoggerModule_ProvideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingFactory.create(structuredEventLoggerModuleParam, provideBatchDispatcherProvider3, provideObservabilityDataBatchDispatcherProvider, TimeModule_Companion_ProvideDefaultClock.kmpcore_time_wiringFactory.create(), provideBaseSearchIndicesProvider, provideSqliteFeatureFlagRepositoryProvider));
    }

    @Override
    public AppsOnDevicesController getAppsOnDevicesController() {
      // The first call builds the whole controller chain, including the AIDL connection objects,
      // PosInfoFactory and, through the LoggerFactory, the logging stack. Later calls return the
      // same cached controller.
      return provideAppsOnDevicesControllerProvider.get();
    }

    @Override
    public MetricLogger getMetricLogger() {
      // Returns the DoubleCheck-cached metric logger, so repeated calls and getLogInitializer hand
      // out the same instance.
      return defaultMetricLoggerProvider.get();
    }

    @Override
    public TraceLogger getTraceLogger() {
      // Returns the cached DefaultTraceLogger, the same object that the log operation factory, the
      // log operation collector and getLogInitializer use.
      return defaultTraceLoggerProvider.get();
    }

    @Override
    public LogInitializer getLogInitializer() {
      // Not cached: each call builds a new LogInitializer. Its six arguments are cached bindings,
      // so every initializer wraps the same trace logger, metric logger, health logger, terminal
      // logger, writer and structured-event logger. The first call forces all of those pipelines,
      // including the CrpcClient, to be built.
      return JvmCoreLogModule_ProvideLogInitializerFactory.provideLogInitializer(defaultTraceLoggerProvider.get(), defaultMetricLoggerProvider.get(), provideComponentHealthLoggerProvider.get(), provideTerminalLoggerProvider.get(), provideTerminalLogWriterProvider.get(), provideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingProvider.get());
    }
  }
}
