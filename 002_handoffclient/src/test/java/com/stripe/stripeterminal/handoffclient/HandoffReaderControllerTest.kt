package com.stripe.stripeterminal.handoffclient

import com.stripe.core.aidlrpc.AidlServices.ReaderService.HandoffService
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode.NOT_CONNECTED_TO_READER
import com.stripe.stripeterminal.external.models.TerminalErrorCode.READER_COMMUNICATION_ERROR
import com.stripe.stripeterminal.external.models.TerminalErrorCode.UNSUPPORTED_OPERATION
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HandoffReaderControllerTest : HandoffHarness() {
    @Test
    fun discoverFindsTheStandInsReaderAndLogsIt() {
        start()

        val readers = call { controller.discoverReaders("conn_tok", null, 10) }

        assertEquals(listOf("SN-1" to 2200100L), readers.map { it.serialNumber to it.canonicalReaderVersion })
        // Robolectric's ShadowLog captures Android log output, so the method name can be found in
        // a logged message.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("discoverReaders") })
    }

    @Test
    fun activationStoresTheSessionTokenThatLaterRequestsCarry() {
        start()
        val reader = call { controller.discoverReaders("conn_tok", null, 10) }.single()
        controller.connectReader(reader) {}
        // The reader is marked active but not activated, so the create below passes the reader
        // check and still fails with NOT_CONNECTED_TO_READER.
        started.statusManager.setActiveReader(reader)
        val online = CreateConfiguration(OfflineBehavior.PREFER_ONLINE)
        // The same lambda runs twice: before activation, where it must fail, and after it, where
        // it must return 100.
        val createIntent = { controller.onCreatePaymentIntent(PaymentIntentParameters(100, "usd"), online) }
        assertFails(NOT_CONNECTED_TO_READER, createIntent)

        val activation = call { controller.onActivateReader(reader, "conn_tok", ConnectionConfiguration(false)) }

        // Activation yields a non-empty session token, after which the same create succeeds.
        assertTrue(activation.session_token.isNotEmpty())
        assertEquals(100L, call(createIntent).amount)
    }

    @Test
    fun disconnectClearsTheUpdateListenerAndUnbinds() {
        connect()
        // connect() leaves a listener registered under HandoffService.
        assertNotNull(started.rpcClient.updateListeners[HandoffService])

        controller.disconnectReader()

        assertNull(started.rpcClient.updateListeners[HandoffService])
        // Robolectric records each unbind, so a count of exactly 1 shows that disconnect unbound
        // once.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }

    @Test
    fun aCommunicationErrorDisconnects() {
        connect()
        standIn.gone = true

        assertFails(READER_COMMUNICATION_ERROR) { controller.cancelCollectPaymentMethod() }

        // The communication error alone tears the connection down: the listener is cleared and the
        // service unbound, without any call to disconnectReader.
        assertNull(started.rpcClient.updateListeners[HandoffService])
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }

    @Test
    fun aReaderDisconnectedByAnErrorRefusesLaterRequestsAndIsNotUnboundTwice() {
        connect()
        standIn.gone = true
        assertFails(READER_COMMUNICATION_ERROR) { controller.cancelCollectPaymentMethod() }
        standIn.gone = false

        assertFails(READER_COMMUNICATION_ERROR) { controller.cancelCollectPaymentMethod() }
        controller.disconnectReader()

        // disconnectReader after the error-driven disconnect does not unbind again, so the count
        // stays at 1.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }

    @Test
    fun operationsNeedAnActiveReaderAndThoseThisReaderRefusesAreUnsupported() {
        // These are the operations this reader refuses. disconnectReader is added only for the
        // check without a reader, where it also fails with NOT_CONNECTED_TO_READER.
        val refused = listOf(
            { controller.clearReaderDisplay() },
            { controller.setReaderDisplay(Cart()) },
            { controller.displaySurchargeConsent(50, null) },
            { controller.collectInputs(KmpCollectInputsParameters()) },
            { controller.cancelCollectInputs() },
        )
        (refused + { controller.disconnectReader() }).forEach { assertFails(NOT_CONNECTED_TO_READER, it) }

        // A reader marked active but never connected is enough to pass the reader check, so these
        // calls now fail as unsupported instead.
        started.statusManager.setActiveReader(Reader("SN-1", 2200100))

        refused.forEach { assertFails(UNSUPPORTED_OPERATION, it) }
    }
}
