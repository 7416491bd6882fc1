/*
 * Declares only abstract members, which a reader controller implements for discovery, connection
 * and activation, payment and setup intents, data collection, printing, the display and inputs.
 * The logger is passed in through the constructor and is visible to subclasses. The tests call
 * discoverReaders, connectReader and onActivateReader, then mark the reader active in the status
 * manager before they make payment calls. Collection methods answer through a success callback or
 * a failure callback, while the others return a value or throw a TerminalException.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.currency.Amount
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsResult
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.proto.api.sdk.CollectDataRequest.CollectDataType
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.models.PaymentMethodData

/** Drives a reader that runs its own app and is reached through remote calls. */
abstract class RemoteReaderController(
    protected val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    /** What collectData read from the customer's card: [data] of the requested [type]. */
    class CollectedDataResult(val type: CollectDataType, val data: String)

    /**
     * Nullable, so callers must handle a controller that has no reader to report.
     */
    abstract val activeReader: Reader?

    abstract fun discoverReaders(connectionToken: String, location: String?, timeoutInSeconds: Int): List<Reader>

    /**
     * The callback takes an InternalDisconnectReason; the tests pass one that ignores it.
     */
    abstract fun connectReader(reader: Reader, disconnectCallback: (InternalDisconnectReason) -> Unit)

    /**
     * In the tests, requests made before this call fail with NOT_CONNECTED_TO_READER, and the
     * response carries a non-empty session_token.
     */
    abstract fun onActivateReader(
        reader: Reader,
        connectionToken: String,
        connectionConfiguration: ConnectionConfiguration,
    ): ActivateTerminalResponse

    /**
     * The tests expect NOT_CONNECTED_TO_READER with no active reader, and no second unbind after a
     * communication error.
     */
    abstract fun disconnectReader()

    /**
     * The tests expect the amount and currency from the parameters back on the returned intent.
     */
    abstract fun onCreatePaymentIntent(
        paymentIntentParameters: PaymentIntentParameters,
        createConfiguration: CreateConfiguration,
    ): PaymentIntent

    /**
     * The tests set intentId and enableCustomerCancellation=true and leave every other option
     * false or null; the result arrives through onPaymentCollected, or a TerminalException arrives
     * through onFailure.
     */
    abstract fun startPaymentCollection(
        amount: Amount,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit,
        skipTipping: Boolean,
        manualEntry: Boolean,
        updatePaymentIntent: Boolean,
        intentId: String?,
        tipEligibleAmount: Amount?,
        computedPriorities: List<PaymentMethodOptions.RoutingPriority?>?,
        stripeAccountId: String?,
        offlineDetails: OfflineDetails?,
        enableCustomerCancellation: Boolean,
        paymentIntent: com.stripe.proto.model.rest.PaymentIntent?,
        requestDynamicCurrencyConversion: Boolean,
        offlineBehavior: OfflineBehavior?,
        surchargeNotice: String?,
        allowRedisplay: AllowRedisplay?,
    )

    /**
     * In the tests, collection can still be resumed for the same intent id after this call.
     */
    abstract fun cancelCollectPaymentMethod()

    abstract fun onPaymentMethodCollectedForPaymentIntent()

    /**
     * amountSurcharge and returnUrl may be null; the tests expect SUCCEEDED even when the card
     * needs an action first.
     */
    abstract fun confirmPayment(paymentIntent: PaymentIntent, amountSurcharge: Long?, returnUrl: String?): PaymentIntent

    /**
     * Answers through the callback instead of a return value.
     */
    abstract fun cancelConfirmPaymentIntent(callback: Callback)

    abstract fun finishConfirmPayment()

    /**
     * Nullable result; the tests expect CANCELED for a known intent and API_ERROR for an unknown
     * id.
     */
    abstract fun cancelPaymentIntent(paymentIntent: PaymentIntent): PaymentIntent?

    abstract fun confirmSetupIntent(setupIntent: SetupIntent): SetupIntent

    /**
     * Answers through the callback, like cancelConfirmPaymentIntent.
     */
    abstract fun cancelConfirmSetupIntent(callback: Callback)

    /**
     * The tests pass a cancellation reason and expect the status CANCELED back.
     */
    abstract fun cancelSetupIntent(intent: SetupIntent, params: SetupIntentCancellationParameters): SetupIntent?

    abstract fun collectData(
        type: CollectDataType,
        enableCustomerCancellation: Boolean,
        onDataCollected: (CollectedDataResult) -> Unit,
        onFailure: (TerminalException) -> Unit,
    )

    abstract fun cancelCollectData()

    /**
     * Nullable response; the tests expect lines_printed of 2 for a two-line text.
     */
    abstract fun printToEmbeddedPrinter(request: PrintToEmbeddedPrinterRequest): PrintToEmbeddedPrinterResponse?

    abstract fun clearReaderDisplay()

    /**
     * The handoff reader refuses this with UNSUPPORTED_OPERATION in the tests, as it does
     * clearReaderDisplay.
     */
    abstract fun setReaderDisplay(cart: Cart)

    /**
     * Returns the result directly rather than through callbacks; the tests expect
     * UNSUPPORTED_OPERATION here, and for cancelCollectInputs too.
     */
    abstract fun collectInputs(kmpCollectInputsParameters: KmpCollectInputsParameters): KmpCollectInputsResult

    abstract fun cancelCollectInputs()
}
