package com.stripe.stripeterminal.handoffclient

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Looper.getMainLooper
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.jvmcore.logging.terminal.dagger.LogLevelModule
import com.stripe.loggingmodels.LogLevel
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.stripe.proto.model.sdk.DiscoveredReader
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.handoffclient.dagger.DaggerHandoffClientComponent
import com.stripe.stripeterminal.handoffclient.dagger.HandoffClientModule
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.dagger.ContextModule
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.HandoffServiceStandIn
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/** The controller and the parts of its graph that the tests look at. */
class Started(
    val controller: HandoffReaderController,
    val rpcClient: HandoffRpcClient,
    val statusManager: TerminalStatusManager,
    val readerServer: AidlServers.Reader,
)

/** Creates the controller through the handoff component, as the program does. */
fun newController(context: Context): Started {
    val readerServer = AidlServers.Reader("com.example.reader", "com.example.reader.HANDOFF")
    val component = DaggerHandoffClientComponent.builder()
        .handoffClientModule(HandoffClientModule(readerServer))
        .contextModule(ContextModule(context))
        .sqliteFeatureFlagRepositoryModule(SqliteFeatureFlagRepositoryModule(false))
        .logLevelModule(LogLevelModule(LogLevel.INFO))
        .monitorLogSystemModule(MonitorLogSystemModule(false))
        .build()
    return Started(
        component.getHandoffReaderController(), component.getHandoffRpcClient(), component.getTerminalStatusManager(),
        readerServer,
    )
}

/** A started controller whose reader server is the stand-in; calls run as a host app's worker would make them. */
abstract class HandoffHarness {
    val app = RuntimeEnvironment.getApplication()
    val card = PaymentMethod("pm_card", "4242")
    lateinit var standIn: HandoffServiceStandIn
    val started = newController(app)
    val controller = started.controller

    fun start(version: Long? = 2200100, cardNeedsAction: Boolean = false) {
        standIn = HandoffServiceStandIn(DiscoveredReader("SN-1", version), card, cardNeedsAction)
        val server = started.readerServer
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(server.action).setPackage(server.packageName), ComponentName(server.packageName, "Handoff"), standIn,
        )
    }

    /** Discovers, connects and activates the stand-in's reader, as the terminal does before it reports it active. */
    fun connect(version: Long? = 2200100, cardNeedsAction: Boolean = false): Reader {
        start(version, cardNeedsAction)
        val reader = call { controller.discoverReaders("conn_tok", null, 10) }.single()
        controller.connectReader(reader) {}
        call { controller.onActivateReader(reader, "conn_tok", ConnectionConfiguration(false)) }
        started.statusManager.setActiveReader(reader)
        return reader
    }

    /**
     * Runs [block] on a worker thread while the main thread runs its looper, which delivers the connection; fails
     * when [block] has not returned within ten seconds.
     */
    fun <T> call(block: () -> T): T {
        if (Looper.myLooper() != getMainLooper()) return block()
        val result = AtomicReference<Result<T>>()
        thread { result.set(runCatching(block)) }
        val deadline = System.currentTimeMillis() + 10_000
        while (result.get() == null) {
            check(System.currentTimeMillis() < deadline) { "No answer within ten seconds" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(1)
        }
        return result.get().getOrThrow()
    }

    /** Starts an asynchronous operation with its two callbacks and waits for one of them. */
    fun <T> collect(start: ((T) -> Unit, (TerminalException) -> Unit) -> Unit): T = call {
        val result = CompletableDeferred<T>()
        start({ result.complete(it) }, { result.completeExceptionally(it) })
        runBlocking { result.await() }
    }

    fun assertFails(code: TerminalErrorCode, block: () -> Any?) =
        assertEquals(code, assertThrows(TerminalException::class.java) { call(block) }.errorCode)
}
