package com.stripe.stripeterminal.handoffclient

import com.stripe.currency.Amount
import com.stripe.proto.api.sdk.CollectDataRequest.CollectDataType
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.SetupIntentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode.API_ERROR
import com.stripe.stripeterminal.external.models.TerminalErrorCode.UNSUPPORTED_OPERATION
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController.CollectedDataResult
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.stripe.proto.model.rest.SetupIntent as ProtoSetupIntent

@RunWith(RobolectricTestRunner::class)
class HandoffJobsTest : HandoffHarness() {
    /**
     * Every intent in these tests is created with a preference for online.
     */
    private val online = CreateConfiguration(OfflineBehavior.PREFER_ONLINE)
    /**
     * A Callback with no overrides, passed where a cancel method needs one; no test inspects it.
     */
    private val callback = object : Callback {}

    /**
     * The currency is fixed to cad, so the assertions compare against "cad".
     */
    private fun createPaymentIntent(amount: Long) =
        call { controller.onCreatePaymentIntent(PaymentIntentParameters(amount, "cad"), online) }

    /**
     * Same positional pattern as the example: the intent id is set and customer cancellation is
     * enabled. It returns what the done callback receives, or throws what the failed callback
     * receives.
     */
    private fun collectPayment(intent: PaymentIntent) = collect<PaymentMethodData> { done, failed ->
        controller.startPaymentCollection(
            Amount(intent.amount, intent.currency), done, failed, false, false, false, intent.id, null, null, null,
            null, true, null, false, null, null, null,
        )
    }

    @Test
    fun paymentIsCreatedCollectedConfirmedOrCanceled() {
        connect()
        val intent = createPaymentIntent(1500)
        // Worked example: 1500 goes in and 1500L with cad comes back. Both values are compared as
        // one pair, so a mismatch in either shows up together.
        assertEquals(1500L to "cad", intent.amount to intent.currency)

        assertEquals(card, collectPayment(intent).ipPaymentMethod)
        call { controller.cancelCollectPaymentMethod() }
        // After the cancel, collection resumes by the same intent id.
        val collected = collect<PaymentMethodData> { done, failed ->
            controller.resumeCollectPaymentMethod(intent.id!!, null, done, failed)
        }
        // The proto status is lowercase text, so the enum name is lowercased to compare:
        // REQUIRES_CONFIRMATION becomes "requires_confirmation".
        assertEquals(PaymentIntentStatus.REQUIRES_CONFIRMATION.name.lowercase(), collected.paymentIntent!!.status)
        call { controller.onPaymentMethodCollectedForPaymentIntent() }
        // confirmPayment receives the collected data on the intent rather than as a separate
        // argument.
        val toConfirm = PaymentIntent(intent.id, intent.amount, intent.currency, intent.status, collected)
        assertEquals(PaymentIntentStatus.SUCCEEDED, call { controller.confirmPayment(toConfirm, null, null) }.status)
        call { controller.cancelConfirmPaymentIntent(callback) }
        // Unlike the other steps, finishConfirmPayment runs directly on the test thread, without
        // call.
        controller.finishConfirmPayment()

        // A second intent for 900, never collected, cancels to CANCELED; the !! fails the test if
        // cancel returns null.
        val other = createPaymentIntent(900)
        assertEquals(PaymentIntentStatus.CANCELED, call { controller.cancelPaymentIntent(other) }!!.status)
        assertFails(API_ERROR) {
            collect<PaymentMethodData> { done, failed ->
                controller.resumeCollectPaymentMethod("pi_none", null, done, failed)
            }
        }
    }

    @Test
    fun aConfirmThatRequiresActionEndsWithTheIntentFromItsNextActions() {
        // cardNeedsAction makes confirmation need an action first, yet the same id must still end
        // SUCCEEDED.
        connect(cardNeedsAction = true)
        val intent = createPaymentIntent(2000)
        val collected = collectPayment(intent)
        // The literal 2000 and cad match the intent created just above.
        val toConfirm = PaymentIntent(intent.id, 2000, "cad", intent.status, collected)

        val confirmed = call { controller.confirmPayment(toConfirm, null, null) }

        assertEquals(intent.id to PaymentIntentStatus.SUCCEEDED, confirmed.id to confirmed.status)
    }

    @Test
    fun anErrorTheReaderReportsReachesTheCallerWithItsCodeAndKeepsTheReader() {
        connect()

        assertFails(API_ERROR) {
            controller.cancelPaymentIntent(PaymentIntent("pi_none", 100, "cad", PaymentIntentStatus.SUCCEEDED))
        }

        // The update listener is still registered, showing that a reported error keeps the reader
        // connected, unlike a communication error.
        assertFalse(started.rpcClient.updateListeners.isEmpty())
    }

    @Test
    fun setupIntentIsCreatedCollectedConfirmedOrCanceled() {
        connect()
        // A lambda, so the same customer and configuration can create a second intent later.
        val create = { call { controller.createSetupIntent(SetupIntentParameters("cus_1"), online) } }
        val intent = create()
        assertEquals("cus_1", intent.customer)

        // Passes a proto setup intent with status requires_payment_method, built from the same id,
        // together with AllowRedisplay.ALWAYS and the two callbacks.
        val collected = collect<PaymentMethodData> { done, failed ->
            controller.startSetupIntentPaymentCollection(
                intent.id, true, false, null, null, AllowRedisplay.ALWAYS,
                ProtoSetupIntent(intent.id!!, "requires_payment_method"), done, failed,
            )
        }
        assertEquals(card, collected.ipPaymentMethod)
        call { controller.cancelCollectSetupIntentPaymentMethod() }
        // Confirm still ends SUCCEEDED after the collection cancel called just before it.
        assertEquals(SetupIntentStatus.SUCCEEDED, call { controller.confirmSetupIntent(intent) }.status)
        call { controller.cancelConfirmSetupIntent(callback) }

        val other = create()
        // The !! fails the test if cancel returns null instead of the canceled intent.
        val canceled = call { controller.cancelSetupIntent(other, SetupIntentCancellationParameters("abandoned")) }
        assertEquals(SetupIntentStatus.CANCELED, canceled!!.status)
    }

    @Test
    fun interacRefundCollectsTheCardAndRefundsTheAmount() {
        connect()

        // Collects for 700 cad against charge ch_1, and the collected card feeds the refund below.
        val collected = collect<PaymentMethodData> { done, failed ->
            controller.startInteracRefund(Amount(700, "cad"), "ch_1", null, true, done, failed)
        }
        call { controller.cancelCollectInteracRefundMethod() }
        val refund = call {
            // The !! fails the test if the collection returned no ipPaymentMethod.
            controller.confirmInteracRefund(RefundParameters(700, "cad"), collected.ipPaymentMethod!!, "duplicate")
        }
        call { controller.cancelConfirmInteracRefund(callback) }

        // The refund carries back the requested 700 cad.
        assertEquals(700L to "cad", refund.amount to refund.currency)
    }

    /**
     * Reader settings need version 2200100 or above: a null version and 2200099 both fail with
     * UNSUPPORTED_OPERATION, while 2200100 works.
     */
    @Test
    fun readerSettingsAreReadBackAsSetFromVersion2200100AndRefusedBelowIt() {
        connect()
        for (version in listOf(null, 2200099L)) {
            // Replaces the active reader in the status manager without reconnecting, so only the
            // reported version changes.
            started.statusManager.setActiveReader(Reader("SN-1", version))
            assertFails(UNSUPPORTED_OPERATION) { controller.setReaderSettings(ReaderSettingsParameters(true)) }
            assertFails(UNSUPPORTED_OPERATION) { controller.getReaderSettings() }
        }
        started.statusManager.setActiveReader(Reader("SN-1", 2200100))
        // Nothing has been set yet, so reading returns null.
        assertNull(call { controller.getReaderSettings() })

        call { controller.setReaderSettings(ReaderSettingsParameters(true)) }

        // Reading after setting true returns true, so the value survives the round trip.
        assertTrue(call { controller.getReaderSettings() }!!.textToSpeechEnabled)
    }

    @Test
    fun collectDataAndPrintingGetTheStandInsAnswers() {
        connect()

        val data = collect<CollectedDataResult> { done, failed ->
            controller.collectData(CollectDataType.NFC_UID, true, done, failed)
        }
        call { controller.cancelCollectData() }
        // The text holds the two lines "Total" and "15.00 CAD", and the test expects 2 lines
        // printed.
        val printed = call { controller.printToEmbeddedPrinter(PrintToEmbeddedPrinterRequest("Total\n15.00 CAD")) }

        assertEquals(CollectDataType.NFC_UID to card.id, data.type to data.data)
        assertEquals(2, printed!!.lines_printed)
    }
}
