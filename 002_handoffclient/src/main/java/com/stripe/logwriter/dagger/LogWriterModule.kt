/*
 * Binds one singleton TerminalLogWriter built from the LogLevelProvider and a PlatformLogWriter;
 * the platform writer is unscoped, but the singleton writer keeps the instance it received first.
 */
package com.stripe.logwriter.dagger

import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.logwriter.PlatformLogWriter
import com.stripe.logwriter.TerminalLogWriter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object LogWriterModule {
    @Provides
    @Singleton
    fun provideTerminalLogWriter(logLevelProvider: LogLevelProvider, platformLogWriter: PlatformLogWriter) =
        TerminalLogWriter(logLevelProvider, platformLogWriter)

    @Provides
    fun providePlatformLogWriter() = PlatformLogWriter()
}
