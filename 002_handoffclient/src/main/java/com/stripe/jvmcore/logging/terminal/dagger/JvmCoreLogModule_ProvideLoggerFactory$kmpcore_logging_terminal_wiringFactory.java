/*
 * Supplies Dagger's LoggerFactory binding by resolving a DefaultLoggerFactory and a
 * LoggerFactoryProvider and passing both, in that order, to JvmCoreLogModule's
 * provideLoggerFactory. The static helper holds that call so it can also be used with values
 * already in hand. create and the constructor only store the two Providers.
 */
package com.stripe.jvmcore.logging.terminal.dagger;

import com.stripe.jvmcore.logging.terminal.log.DefaultLoggerFactory;
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory;
import com.stripe.logging.terminal.log.LoggerFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() returns a new LoggerFactory, since no instance is kept in this class.
 */
public final class JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory implements Factory<LoggerFactory> {
  private final Provider<DefaultLoggerFactory> defaultLoggerFactoryProvider;
  private final Provider<LoggerFactoryProvider> loggerFactoryProviderProvider;

  public JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory(
      Provider<DefaultLoggerFactory> defaultLoggerFactoryProvider,
      Provider<LoggerFactoryProvider> loggerFactoryProviderProvider) {
    this.defaultLoggerFactoryProvider = defaultLoggerFactoryProvider;
    this.loggerFactoryProviderProvider = loggerFactoryProviderProvider;
  }

  @Override
  public LoggerFactory get() {
    return provideLoggerFactory(defaultLoggerFactoryProvider.get(), loggerFactoryProviderProvider.get());
  }

  public static JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory create(
      Provider<DefaultLoggerFactory> defaultLoggerFactoryProvider,
      Provider<LoggerFactoryProvider> loggerFactoryProviderProvider) {
    return new JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory(defaultLoggerFactoryProvider, loggerFactoryProviderProvider);
  }

  public static LoggerFactory provideLoggerFactory(DefaultLoggerFactory defaultLoggerFactory, LoggerFactoryProvider loggerFactoryProvider) {
    // checkNotNullFromProvides turns a null from the module function into a NullPointerException,
    // so callers never receive a null LoggerFactory.
    return Preconditions.checkNotNullFromProvides(JvmCoreLogModule.INSTANCE.provideLoggerFactory$handoffclient_publish(defaultLoggerFactory, loggerFactoryProvider));
  }
}
