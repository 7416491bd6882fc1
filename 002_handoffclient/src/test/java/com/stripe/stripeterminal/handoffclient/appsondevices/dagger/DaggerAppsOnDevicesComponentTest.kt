/*
 * Robolectric tests of the generated Dagger component and of TerminalLogWriter. A shared builder
 * sets every module except the log level one; the tests add that module to check which getters
 * return the same instance, omit it to show build fails, and read logged lines back from
 * ShadowLog.
 */
package com.stripe.stripeterminal.handoffclient.appsondevices.dagger

import android.util.Log
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule
import com.stripe.jvmcore.logging.terminal.dagger.LogLevelModule
import com.stripe.loggingmodels.LogLevel
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.logwriter.PlatformLogWriter
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.stripe.stripeterminal.internal.common.dagger.ContextModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DaggerAppsOnDevicesComponentTest {
    /**
     * The log level module is left out on purpose, so each test must add it or expect build to
     * fail.
     */
    private fun builder() = DaggerAppsOnDevicesComponent.builder()
        .contextModule(ContextModule(RuntimeEnvironment.getApplication()))
        .sqliteFeatureFlagRepositoryModule(SqliteFeatureFlagRepositoryModule(true))
        .monitorLogSystemModule(MonitorLogSystemModule(true))

    @Test
    fun gettersMemoizeTheControllerAndLoggersButNotTheLogInitializer() {
        val component = builder().logLevelModule(LogLevelModule(LogLevel.INFO)).build()

        assertSame(component.getAppsOnDevicesController(), component.getAppsOnDevicesController())
        assertSame(component.getTraceLogger(), component.getTraceLogger())
        assertSame(component.getMetricLogger(), component.getMetricLogger())
        // Two calls giving different objects show that the log initializer is built fresh on each
        // request.
        assertNotSame(component.getLogInitializer(), component.getLogInitializer())
    }

    @Test(expected = IllegalStateException::class)
    fun buildWithoutARequiredModuleThrows() {
        // Dagger's generated builder throws IllegalStateException when a module it needs is not
        // set, here the missing LogLevelModule.
        builder().build()
    }

    @Test
    fun logWriterWritesOnlyLinesAtOrAboveTheLevel() {
        val failure = RuntimeException("boom")
        // ShadowLog collects lines from every pass under tag T, so the list holds the info line
        // once and the error line twice, in loop order; a changed threshold or an added level
        // changes it.
        for (level in LogLevel.values()) {
            val writer = TerminalLogWriter(LogLevelProvider(level), PlatformLogWriter())
            writer.i("T", "info")
            writer.e("T", "error", failure)
        }

        val lines = ShadowLog.getLogsForTag("T").map { it.type to it.msg }
        assertEquals(listOf(Log.INFO to "info", Log.ERROR to "error", Log.ERROR to "error"), lines)
        // The last line keeps the very exception passed to e, so the writer hands the throwable on
        // rather than wrapping it.
        assertSame(failure, ShadowLog.getLogsForTag("T").last().throwable)
    }
}
