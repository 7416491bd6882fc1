/*
 * Turns each reader-app reply into either a result or a TerminalException. ReaderRpcListener is
 * the core: its error lambda picks the ApiError out of the decoded response, and its value lambda
 * maps the response to the caller's type. A reply that fails to arrive or to decode reaches
 * handleException through the base class's onReply as READER_COMMUNICATION_ERROR.
 * DeferredRpcListener routes the outcome into a CompletableDeferred for callers that block, while
 * the collection listeners take callbacks instead. Every failure path hands the exception to the
 * controller's disconnect check before reporting it.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.proto.api.sdk.ApiError
import com.stripe.proto.api.sdk.CancelCollectDataResponse
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.proto.api.sdk.CancelConfirmInteracRefundResponse
import com.stripe.proto.api.sdk.CancelConfirmPaymentIntentResponse
import com.stripe.proto.api.sdk.CancelConfirmSetupIntentResponse
import com.stripe.proto.api.sdk.CreatePaymentIntentResponse
import com.stripe.proto.api.sdk.DiscoverReadersResponse
import com.stripe.proto.api.sdk.GetReaderSettingsResponse
import com.stripe.proto.api.sdk.OnPaymentMethodCollectedForPaymentIntentResponse
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.api.sdk.QueryPaymentIntentNextActionsResponse
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.proto.api.sdk.SetReaderSettingsResponse
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.toException
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController.CollectedDataResult
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import kotlinx.coroutines.CompletableDeferred

/**
 * Gives [onSuccess] the [value] of a response without [error]; otherwise, as the controller's own listeners do,
 * disconnects on a communication error first and then gives the exception to [onFailure].
 */
abstract class ReaderRpcListener<R, T>(
    private val controller: HandoffReaderController,
    private val onSuccess: (T) -> Unit,
    private val onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<R>,
    loggerFactory: LoggerFactory,
    private val error: (R) -> ApiError?,
    private val value: (R) -> T,
) : HandoffAidlRpcListener<R>(adapter, loggerFactory) {
    /**
     * Runs only after the base class has decoded the reply; an ApiError inside the response then
     * takes the same failure path as a transport error, so callers see one channel for both.
     */
    override fun handleResponseContent(result: R) {
        // A null ApiError means the reader app reported no error; value is called only in that
        // case, never on an error response.
        val apiError = error(result)
        // For example, a response with a null error goes to onSuccess(value(result)), while one
        // carrying an ApiError becomes apiError.toException() and reaches onFailure after the
        // controller has seen it. When sent through HandoffRpcClient, both outcomes run on its IO
        // coroutine, not on the caller's thread.
        if (apiError == null) onSuccess(value(result)) else handleException(apiError.toException())
    }

    /**
     * Overrides the base so that API errors from handleResponseContent and the transport or decode
     * failures from onReply both pass through here.
     */
    override fun handleException(e: TerminalException) {
        // The controller is told first, so a caller woken by onFailure, such as one blocked on a
        // deferred, runs only after this call has returned.
        controller.disconnectOnReaderCommunicationError(e)
        onFailure(e)
    }
}

/** A [ReaderRpcListener] that settles [deferred], on which a caller blocks. */
abstract class DeferredRpcListener<R, T>(
    deferred: CompletableDeferred<T>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<R>,
    loggerFactory: LoggerFactory,
    error: (R) -> ApiError?,
    value: (R) -> T,
) : ReaderRpcListener<R, T>(
    controller, { deferred.complete(it) }, { deferred.completeExceptionally(it) }, adapter, loggerFactory, error, value,
)

/**
 * Passes the whole response through as the value, so the caller reads the readers from it; a
 * non-null error completes the deferred exceptionally instead.
 */
class DiscoverReadersListener(
    deferred: CompletableDeferred<DiscoverReadersResponse>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<DiscoverReadersResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<DiscoverReadersResponse, DiscoverReadersResponse>(
    deferred, controller, adapter, loggerFactory, { it.error }, { it },
)

/**
 * Same shape as discovery: the whole activation response is the value once error is null.
 */
class ActivateReaderListener(
    deferred: CompletableDeferred<ActivateTerminalResponse>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<ActivateTerminalResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<ActivateTerminalResponse, ActivateTerminalResponse>(
    deferred, controller, adapter, loggerFactory, { it.error }, { it },
)

/**
 * Converts payment_intent with ProtoConverter.toPaymentIntent; the conversion runs only when error
 * is null.
 */
class CreatePaymentIntentListener(
    deferred: CompletableDeferred<PaymentIntent>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<CreatePaymentIntentResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<CreatePaymentIntentResponse, PaymentIntent>(
    deferred, controller, adapter, loggerFactory, { it.error }, { ProtoConverter.toPaymentIntent(it.payment_intent!!) },
)

/**
 * Same conversion as creation, applied to the next-actions response, so both calls give the caller
 * a PaymentIntent.
 */
class HandlePaymentIntentNextActionsListener(
    deferred: CompletableDeferred<PaymentIntent>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<QueryPaymentIntentNextActionsResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<QueryPaymentIntentNextActionsResponse, PaymentIntent>(
    deferred, controller, adapter, loggerFactory, { it.error }, { ProtoConverter.toPaymentIntent(it.payment_intent!!) },
)

/**
 * The value is Unit: success only means the cancel came back without an ApiError, and the deferred
 * carries no data.
 */
class CancelCollectPaymentMethodListener(
    deferred: CompletableDeferred<Unit>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelCollectPaymentMethodResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<CancelCollectPaymentMethodResponse, Unit>(
    deferred, controller, adapter, loggerFactory, { it.error }, {},
)

/** Refund and setup-intent collection are canceled with the payment-method cancel request and response. */
typealias CancelCollectInteracRefundListener = CancelCollectPaymentMethodListener

/**
 * Both aliases name the same class, so changing the payment-method cancel listener changes all
 * three collect-cancel flows.
 */
typealias CancelCollectSetupIntentPaymentMethodListener = CancelCollectPaymentMethodListener

/**
 * Unit-valued like the cancel listeners: the deferred completes with Unit once the reader app
 * returns no error.
 */
class OnPaymentMethodCollectedForPaymentIntentListener(
    deferred: CompletableDeferred<Unit>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<OnPaymentMethodCollectedForPaymentIntentResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<OnPaymentMethodCollectedForPaymentIntentResponse, Unit>(
    deferred, controller, adapter, loggerFactory, { it.error }, {},
)

/**
 * Completes with Unit when the confirm cancel returns no ApiError, and otherwise completes
 * exceptionally after the controller is told.
 */
class CancelConfirmPaymentIntentListener(
    deferred: CompletableDeferred<Unit>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelConfirmPaymentIntentResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<CancelConfirmPaymentIntentResponse, Unit>(
    deferred, controller, adapter, loggerFactory, { it.error }, {},
)

/**
 * Setup-intent counterpart of the confirm cancel above; it has its own response type, unlike the
 * collect cancel, which reuses the payment-method listener.
 */
class CancelConfirmSetupIntentListener(
    deferred: CompletableDeferred<Unit>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelConfirmSetupIntentResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<CancelConfirmSetupIntentResponse, Unit>(
    deferred, controller, adapter, loggerFactory, { it.error }, {},
)

/**
 * Refund counterpart with its own response type; only the error field is read.
 */
class CancelConfirmInteracRefundListener(
    deferred: CompletableDeferred<Unit>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelConfirmInteracRefundResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<CancelConfirmInteracRefundResponse, Unit>(
    deferred, controller, adapter, loggerFactory, { it.error }, {},
)

/**
 * As with every cancel listener here, only error decides success and nothing else is read from the
 * response.
 */
class CancelCollectDataListener(
    deferred: CompletableDeferred<Unit>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelCollectDataResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<CancelCollectDataResponse, Unit>(
    deferred, controller, adapter, loggerFactory, { it.error }, {},
)

/**
 * The deferred's type is nullable: a success response without reader_settings completes with null
 * rather than failing.
 */
class SetReaderSettingsListener(
    deferred: CompletableDeferred<ReaderSettings?>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<SetReaderSettingsResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<SetReaderSettingsResponse, ReaderSettings?>(
    deferred, controller, adapter, loggerFactory, { it.error },
    { it.reader_settings?.let(ProtoConverter::toReaderSettings) },
)

/**
 * Same mapping as the setter, so both a get and a set yield null when the response omits
 * reader_settings.
 */
class GetReaderSettingsListener(
    deferred: CompletableDeferred<ReaderSettings?>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<GetReaderSettingsResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<GetReaderSettingsResponse, ReaderSettings?>(
    deferred, controller, adapter, loggerFactory, { it.error },
    { it.reader_settings?.let(ProtoConverter::toReaderSettings) },
)

/**
 * Typed nullable, but the value lambda returns the response itself, so a success always completes
 * with a non-null response.
 */
class PrintToEmbeddedPrinterListener(
    deferred: CompletableDeferred<PrintToEmbeddedPrinterResponse?>,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<PrintToEmbeddedPrinterResponse>,
    loggerFactory: LoggerFactory,
) : DeferredRpcListener<PrintToEmbeddedPrinterResponse, PrintToEmbeddedPrinterResponse?>(
    deferred, controller, adapter, loggerFactory, { it.error }, { it },
)

/** Collects for a payment intent; the payment is offline when [offlineDetails] are given. */
class StartPaymentCollectionListener(
    controller: HandoffReaderController,
    intentId: String?,
    updatePaymentIntent: Boolean,
    offlineDetails: OfflineDetails?,
    offlineBehavior: OfflineBehavior?,
    onPaymentCollected: (PaymentMethodData) -> Unit,
    onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    loggerFactory: LoggerFactory,
) : ReaderRpcListener<QueryPaymentMethodResponse, PaymentMethodData>(
    controller, onPaymentCollected, onFailure, adapter, loggerFactory, { it.error },
    { with(controller) { it.newIpData(offlineDetails != null) } },
)

/**
 * As in payment collection, with(controller) makes the controller's newIpData callable on the
 * response, and its flag is just whether offlineDetails is non-null: OfflineDetails(1000) gives
 * newIpData(true), null gives newIpData(false). Resuming does not take the intent id, update flag
 * or offline behavior.
 */
class ResumeCollectPaymentMethodListener(
    onPaymentCollected: (PaymentMethodData) -> Unit,
    controller: HandoffReaderController,
    offlineDetails: OfflineDetails?,
    onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    loggerFactory: LoggerFactory,
) : ReaderRpcListener<QueryPaymentMethodResponse, PaymentMethodData>(
    controller, onPaymentCollected, onFailure, adapter, loggerFactory, { it.error },
    { with(controller) { it.newIpData(offlineDetails != null) } },
)

/**
 * Refunds always pass false to newIpData, so refund collection is never treated as offline here.
 */
class StartInteracRefundListener(
    onPaymentCollected: (PaymentMethodData) -> Unit,
    controller: HandoffReaderController,
    onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    loggerFactory: LoggerFactory,
) : ReaderRpcListener<QueryPaymentMethodResponse, PaymentMethodData>(
    controller, onPaymentCollected, onFailure, adapter, loggerFactory, { it.error },
    { with(controller) { it.newIpData(false) } },
)

/**
 * Setup-intent collection likewise passes false; its parameter order matches the refund listener,
 * with the success callback before controller, unlike StartPaymentCollectionListener.
 */
class StartSetupIntentPaymentCollectionListener(
    onPaymentCollected: (PaymentMethodData) -> Unit,
    controller: HandoffReaderController,
    onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    loggerFactory: LoggerFactory,
) : ReaderRpcListener<QueryPaymentMethodResponse, PaymentMethodData>(
    controller, onPaymentCollected, onFailure, adapter, loggerFactory, { it.error },
    { with(controller) { it.newIpData(false) } },
)

/**
 * Wraps the response's type and collected_data in CollectedDataResult without conversion; here
 * onFailure comes before controller, unlike in the collection listeners.
 */
class CollectDataListener(
    onDataCollected: (CollectedDataResult) -> Unit,
    onFailure: (TerminalException) -> Unit,
    controller: HandoffReaderController,
    adapter: ProtoAdapter<QueryCollectDataResponse>,
    loggerFactory: LoggerFactory,
) : ReaderRpcListener<QueryCollectDataResponse, CollectedDataResult>(
    controller, onDataCollected, onFailure, adapter, loggerFactory, { it.error },
    { CollectedDataResult(it.type, it.collected_data) },
)
