/*
 * Turns API response protos into Error or Success results for setup intents, payment intents and
 * Interac refunds, and maps API errors and offline behaviour between proto and SDK forms. Every
 * toResult checks the response's error first: a present error becomes a TerminalException and wins
 * even if a payload is also set. Otherwise the payload is converted through ProtoConverter.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.sdk.ApiError
import com.stripe.proto.api.sdk.CancelPaymentIntentResponse
import com.stripe.proto.api.sdk.CancelSetupIntentResponse
import com.stripe.proto.api.sdk.ConfirmInteracRefundResponse
import com.stripe.proto.api.sdk.ConfirmPaymentResponse
import com.stripe.proto.api.sdk.ConfirmSetupIntentResponse
import com.stripe.proto.api.sdk.CreateSetupIntentResponse
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.proto.model.config.OfflineBehavior as ProtoOfflineBehavior

/**
 * TerminalErrorCode.valueOf needs code to match a constant name exactly, or it throws
 * IllegalArgumentException instead of returning an error.
 */
internal fun ApiError.toException() = TerminalException(TerminalErrorCode.valueOf(code), message)

/**
 * Maps by constant name, so each SDK OfflineBehavior needs a proto constant of the same name, or
 * valueOf throws IllegalArgumentException.
 */
fun OfflineBehavior.toOfflineBehaviorProto() = ProtoOfflineBehavior.valueOf(name)

object CreateSetupIntentResponseExtensions {
    // Sealed, so a when over the result covers Error and Success with no else branch.
    sealed class CreateSetupIntentResponseResult {
        class Error(val exception: TerminalException) : CreateSetupIntentResponseResult()
        class Success(val setupIntent: SetupIntent) : CreateSetupIntentResponseResult()
    }

    // A response without error must carry setup_intent; if both are null, !! throws a
    // NullPointerException.
    fun CreateSetupIntentResponse.toResult(): CreateSetupIntentResponseResult =
        error?.let { CreateSetupIntentResponseResult.Error(it.toException()) }
            ?: CreateSetupIntentResponseResult.Success(ProtoConverter.toSetupIntent(setup_intent!!))
}

object ConfirmSetupIntentResponseExtensions {
    sealed class ConfirmSetupIntentResponseResult {
        class Error(val exception: TerminalException) : ConfirmSetupIntentResponseResult()
        class Success(val setupIntent: SetupIntent) : ConfirmSetupIntentResponseResult()
    }

    fun ConfirmSetupIntentResponse.toResult(): ConfirmSetupIntentResponseResult =
        error?.let { ConfirmSetupIntentResponseResult.Error(it.toException()) }
            ?: ConfirmSetupIntentResponseResult.Success(ProtoConverter.toSetupIntent(setup_intent!!))
}

object CancelSetupIntentResponseExtensions {
    sealed class CancelSetupIntentResponseResult {
        class Error(val exception: TerminalException) : CancelSetupIntentResponseResult()
        class Success(val setupIntent: SetupIntent?) : CancelSetupIntentResponseResult()
    }

    /**
     * Unlike create and confirm, a missing setup_intent gives Success(null) rather than throwing.
     */
    fun CancelSetupIntentResponse.toResult(): CancelSetupIntentResponseResult =
        error?.let { CancelSetupIntentResponseResult.Error(it.toException()) }
            ?: CancelSetupIntentResponseResult.Success(setup_intent?.let(ProtoConverter::toSetupIntent))
}

object ConfirmPaymentResponseExtensions {
    sealed class ConfirmPaymentResponseResult {
        class Error(val exception: TerminalException) : ConfirmPaymentResponseResult()
        class Success(val paymentIntent: PaymentIntent) : ConfirmPaymentResponseResult()
    }

    /**
     * Same rule as for setup intents: no error and no payment_intent throws a NullPointerException
     * at !!.
     */
    fun ConfirmPaymentResponse.toResult(): ConfirmPaymentResponseResult =
        error?.let { ConfirmPaymentResponseResult.Error(it.toException()) }
            ?: ConfirmPaymentResponseResult.Success(ProtoConverter.toPaymentIntent(payment_intent!!))
}

object CancelPaymentIntentResponseExtensions {
    sealed class CancelPaymentIntentResponseResult {
        class Error(val exception: TerminalException) : CancelPaymentIntentResponseResult()
        class Success(val paymentIntent: PaymentIntent?) : CancelPaymentIntentResponseResult()
    }

    /**
     * A missing payment_intent yields Success(null); ProtoConverter::toPaymentIntent runs only
     * when the intent is present.
     */
    fun CancelPaymentIntentResponse.toResult(): CancelPaymentIntentResponseResult =
        error?.let { CancelPaymentIntentResponseResult.Error(it.toException()) }
            ?: CancelPaymentIntentResponseResult.Success(payment_intent?.let(ProtoConverter::toPaymentIntent))
}

object ConfirmInteracRefundResponseExtensions {
    sealed class ConfirmInteracRefundResponseResult {
        class Error(val exception: TerminalException) : ConfirmInteracRefundResponseResult()
        class Success(val refund: Refund) : ConfirmInteracRefundResponseResult()
    }

    /**
     * Follows the confirm pattern: an error wins, and otherwise refund must be non-null.
     */
    fun ConfirmInteracRefundResponse.toResult(): ConfirmInteracRefundResponseResult =
        error?.let { ConfirmInteracRefundResponseResult.Error(it.toException()) }
            ?: ConfirmInteracRefundResponseResult.Success(ProtoConverter.toRefund(refund!!))
}
