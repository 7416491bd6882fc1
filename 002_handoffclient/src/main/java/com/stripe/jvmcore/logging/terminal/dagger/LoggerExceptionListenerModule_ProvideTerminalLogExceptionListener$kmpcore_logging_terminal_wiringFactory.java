/*
 * Supplies one LoggerExceptionListener for Dagger's set contribution and has no dependencies. Each
 * get() calls LoggerExceptionListenerModule's provideTerminalLogExceptionListener, which
 * constructs a new listener, so repeated calls give distinct instances. checkNotNullFromProvides
 * would reject a null return.
 */
package com.stripe.jvmcore.logging.terminal.dagger;

import com.stripe.loggingmodels.LoggerExceptionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory implements Factory<LoggerExceptionListener> {
  public LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory(
) {
  }

  @Override
  public LoggerExceptionListener get() {
    return provideTerminalLogExceptionListener();
  }

  /**
   * Takes no Providers because the listener needs none; each call still returns a new factory
   * object.
   */
  public static LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory create(
) {
    return new LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory();
  }

  public static LoggerExceptionListener provideTerminalLogExceptionListener() {
    return Preconditions.checkNotNullFromProvides(LoggerExceptionListenerModule.INSTANCE.provideTerminalLogExceptionListener$handoffclient_publish());
  }
}
