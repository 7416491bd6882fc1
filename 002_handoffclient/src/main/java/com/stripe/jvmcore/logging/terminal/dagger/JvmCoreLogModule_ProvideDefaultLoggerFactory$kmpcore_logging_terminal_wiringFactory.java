/*
 * Supplies Dagger's DefaultLoggerFactory binding from the TerminalLogWriter and the
 * ApplicationTrace SimpleLogger. get() resolves both Providers, writer first, and then calls the
 * static helper. The helper hands them to JvmCoreLogModule's provideDefaultLoggerFactory and
 * rejects a null result with a NullPointerException.
 */
package com.stripe.jvmcore.logging.terminal.dagger;

import com.stripe.jvmcore.logging.terminal.log.DefaultLoggerFactory;
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger;
import com.stripe.loggingmodels.ApplicationTrace;
import com.stripe.loggingmodels.ApplicationTraceResult;
import com.stripe.logwriter.TerminalLogWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JvmCoreLogModule_ProvideDefaultLoggerFactory$kmpcore_logging_terminal_wiringFactory implements Factory<DefaultLoggerFactory> {
  private final Provider<TerminalLogWriter> logWriterProvider;
  private final Provider<SimpleLogger<ApplicationTrace, ApplicationTraceResult>> terminalLoggerProvider;

  public JvmCoreLogModule_ProvideDefaultLoggerFactory$kmpcore_logging_terminal_wiringFactory(
      Provider<TerminalLogWriter> logWriterProvider,
      Provider<SimpleLogger<ApplicationTrace, ApplicationTraceResult>> terminalLoggerProvider) {
    this.logWriterProvider = logWriterProvider;
    this.terminalLoggerProvider = terminalLoggerProvider;
  }

  @Override
  public DefaultLoggerFactory get() {
    return provideDefaultLoggerFactory(logWriterProvider.get(), terminalLoggerProvider.get());
  }

  public static JvmCoreLogModule_ProvideDefaultLoggerFactory$kmpcore_logging_terminal_wiringFactory create(
      Provider<TerminalLogWriter> logWriterProvider,
      Provider<SimpleLogger<ApplicationTrace, ApplicationTraceResult>> terminalLoggerProvider) {
    return new JvmCoreLogModule_ProvideDefaultLoggerFactory$kmpcore_logging_terminal_wiringFactory(logWriterProvider, terminalLoggerProvider);
  }

  public static DefaultLoggerFactory provideDefaultLoggerFactory(TerminalLogWriter logWriter, SimpleLogger<ApplicationTrace, ApplicationTraceResult> terminalLogger) {
    // The $handoffclient_publish suffix is the JVM name of the internal Kotlin function, and
    // INSTANCE is the single instance of the JvmCoreLogModule object.
    return Preconditions.checkNotNullFromProvides(JvmCoreLogModule.INSTANCE.provideDefaultLoggerFactory$handoffclient_publish(logWriter, terminalLogger));
  }
}
