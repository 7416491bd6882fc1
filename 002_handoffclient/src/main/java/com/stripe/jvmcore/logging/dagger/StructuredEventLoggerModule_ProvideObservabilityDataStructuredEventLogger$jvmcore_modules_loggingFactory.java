/*
 * Builds the ObservabilityDataStructuredEventLogger binding for Dagger by taking five dependencies
 * from their Providers and passing them, with the module instance, to the module's provide method.
 * get() resolves the providers at call time, in constructor order, and then calls the static
 * helper. That helper can also be called directly with values already in hand. The result is
 * checked for null before it is returned, so a null from the module fails at injection time rather
 * than later during logging.
 */
package com.stripe.jvmcore.logging.dagger;

import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.jvmcore.logging.BaseSearchIndicesProvider;
import com.stripe.jvmcore.logging.ObservabilityDataStructuredEventLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

import javax.inject.Provider;

public final class StructuredEventLoggerModule_ProvideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingFactory implements Factory<ObservabilityDataStructuredEventLogger> {
  private final StructuredEventLoggerModule module;
  /**
   * The tape and SQLite dispatchers have the same type, BatchDispatcher<ObservabilityData>, so
   * only their argument position tells them apart; swapping them in the constructor, in create or
   * in the helper still compiles but gives each dispatcher to the other's parameter.
   */
  private final Provider<BatchDispatcher<ObservabilityData>> tapeBatchDispatcherProvider;
  private final Provider<BatchDispatcher<ObservabilityData>> sqliteBatchDispatcherProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<BaseSearchIndicesProvider> baseSearchIndicesProviderProvider;
  private final Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider;

  public StructuredEventLoggerModule_ProvideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingFactory(
      StructuredEventLoggerModule module,
      Provider<BatchDispatcher<ObservabilityData>> tapeBatchDispatcherProvider,
      Provider<BatchDispatcher<ObservabilityData>> sqliteBatchDispatcherProvider,
      Provider<Clock> clockProvider,
      Provider<BaseSearchIndicesProvider> baseSearchIndicesProviderProvider,
      Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider) {
    this.module = module;
    this.tapeBatchDispatcherProvider = tapeBatchDispatcherProvider;
    this.sqliteBatchDispatcherProvider = sqliteBatchDispatcherProvider;
    this.clockProvider = clockProvider;
    this.baseSearchIndicesProviderProvider = baseSearchIndicesProviderProvider;
    this.sqliteFeatureFlagRepositoryProvider = sqliteFeatureFlagRepositoryProvider;
  }

  /**
   * Nothing is cached here: each call asks every Provider again and calls the module again, so
   * whether the logger and its dependencies are shared depends on how those Providers are scoped.
   */
  @Override
  public ObservabilityDataStructuredEventLogger get() {
    return provideObservabilityDataStructuredEventLogger(module, tapeBatchDispatcherProvider.get(), sqliteBatchDispatcherProvider.get(), clockProvider.get(), baseSearchIndicesProviderProvider.get(), sqliteFeatureFlagRepositoryProvider.get());
  }

  public static StructuredEventLoggerModule_ProvideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingFactory create(
      StructuredEventLoggerModule module,
      Provider<BatchDispatcher<ObservabilityData>> tapeBatchDispatcherProvider,
      Provider<BatchDispatcher<ObservabilityData>> sqliteBatchDispatcherProvider,
      Provider<Clock> clockProvider,
      Provider<BaseSearchIndicesProvider> baseSearchIndicesProviderProvider,
      Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider) {
    return new StructuredEventLoggerModule_ProvideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingFactory(module, tapeBatchDispatcherProvider, sqliteBatchDispatcherProvider, clockProvider, baseSearchIndicesProviderProvider, sqliteFeatureFlagRepositoryProvider);
  }

  public static ObservabilityDataStructuredEventLogger provideObservabilityDataStructuredEventLogger(StructuredEventLoggerModule instance, BatchDispatcher<ObservabilityData> tapeBatchDispatcher, BatchDispatcher<ObservabilityData> sqliteBatchDispatcher, Clock clock, BaseSearchIndicesProvider baseSearchIndicesProvider, SqliteFeatureFlagRepository sqliteFeatureFlagRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideObservabilityDataStructuredEventLogger$handoffclient_publish(tapeBatchDispatcher, sqliteBatchDispatcher, clock, baseSearchIndicesProvider, sqliteFeatureFlagRepository));
  }
}
