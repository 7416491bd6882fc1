/*
 * Maps SDK parameter objects and loose values to the protobuf request messages sent to the reader,
 * with one function per call. The class holds no state, so one instance can serve every call, and
 * it enforces no order between calls. Most functions pass values through by position. The only
 * conversions are Amount to its proto form, offline behavior to its proto enum, and a null
 * priority list to an empty one.
 */
package com.stripe.jvmcore.terminal.requestfactories

import com.stripe.currency.Amount
import com.stripe.proto.api.sdk.ActivateTerminalRequest
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodRequest
import com.stripe.proto.api.sdk.CancelCollectSetupIntentPaymentMethodRequest
import com.stripe.proto.api.sdk.CancelConfirmInteracRefundRequest
import com.stripe.proto.api.sdk.CancelConfirmPaymentIntentRequest
import com.stripe.proto.api.sdk.CancelConfirmSetupIntentRequest
import com.stripe.proto.api.sdk.CancelPaymentIntentRequest
import com.stripe.proto.api.sdk.CancelSetupIntentRequest
import com.stripe.proto.api.sdk.CollectPaymentMethodRequest
import com.stripe.proto.api.sdk.CollectRefundPaymentMethodRequest
import com.stripe.proto.api.sdk.CollectSetupIntentPaymentMethodRequest
import com.stripe.proto.api.sdk.ConfirmInteracRefundRequest
import com.stripe.proto.api.sdk.ConfirmPaymentRequest
import com.stripe.proto.api.sdk.ConfirmSetupIntentRequest
import com.stripe.proto.api.sdk.CreatePaymentIntentRequest
import com.stripe.proto.api.sdk.CreateSetupIntentRequest
import com.stripe.proto.api.sdk.DiscoverReadersRequest
import com.stripe.proto.api.sdk.GetReaderSettingsRequest
import com.stripe.proto.api.sdk.HandlePaymentIntentNextActionsRequest
import com.stripe.proto.api.sdk.OnPaymentMethodCollectedForPaymentIntentRequest
import com.stripe.proto.api.sdk.ResumeCollectPaymentMethodRequest
import com.stripe.proto.api.sdk.SetReaderSettingsRequest
import com.stripe.proto.model.config.OfflineBehavior
import com.stripe.proto.model.rest.AllowRedisplay
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.rest.SetupIntent
import com.stripe.proto.model.sdk.OfflineDetails
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.internal.common.extensions.toOfflineBehaviorProto
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter.toProtoAmount

/** Builds the request of each call to the reader app, with every argument in its own field. */
class JackRabbitApiRequestFactory {
    /**
     * location may be null and is passed through as null; the connection token goes in unchanged.
     */
    fun discoverReaders(connectionToken: String, location: String?) = DiscoverReadersRequest(connectionToken, location)

    fun activateTerminal(connectionToken: String, failIfInUse: Boolean) =
        ActivateTerminalRequest(connectionToken, failIfInUse)

    /**
     * Reads only amount and currency from params and offlineBehavior from config; the amount is
     * used as it is on params, without toProtoAmount, while the offline behavior is converted to
     * its proto enum.
     */
    fun createPaymentIntent(params: PaymentIntentParameters, config: CreateConfiguration) =
        CreatePaymentIntentRequest(params.amount, params.currency, config.offlineBehavior.toOfflineBehaviorProto())

    /**
     * Only the customer is sent from params, with the config's offline behavior converted the same
     * way as for payment intents.
     */
    fun createSetupIntent(params: SetupIntentParameters, config: CreateConfiguration) =
        CreateSetupIntentRequest(params.customer, config.offlineBehavior.toOfflineBehaviorProto())

    /**
     * Arguments map to the request by position, and skipTipping, manualEntry, updatePaymentIntent
     * and others are all Booleans, so reordering them still compiles but sends the wrong flags.
     * amount always goes through toProtoAmount, while a null tipEligibleAmount stays null. A null
     * computedPriorities becomes an empty list and null entries are dropped, so [a, null, b] is
     * sent as [a, b].
     */
    fun collectPaymentMethod(
        amount: Amount,
        skipTipping: Boolean,
        manualEntry: Boolean,
        updatePaymentIntent: Boolean,
        intentId: String?,
        tipEligibleAmount: Amount?,
        computedPriorities: List<PaymentMethodOptions.RoutingPriority?>?,
        stripeAccountId: String?,
        offlineDetails: OfflineDetails?,
        enableCustomerCancellation: Boolean,
        paymentIntent: PaymentIntent?,
        requestDynamicCurrencyConversion: Boolean,
        offlineBehavior: OfflineBehavior?,
        surchargeNotice: String?,
        allowRedisplay: AllowRedisplay?,
    ) = CollectPaymentMethodRequest(
        toProtoAmount(amount), skipTipping, manualEntry, updatePaymentIntent, intentId,
        tipEligibleAmount?.let(::toProtoAmount), computedPriorities.orEmpty().filterNotNull(), stripeAccountId,
        offlineDetails, enableCustomerCancellation, paymentIntent, requestDynamicCurrencyConversion, offlineBehavior,
        surchargeNotice, allowRedisplay,
    )

    /**
     * intentId is non-null here, unlike in collectPaymentMethod, where it may be null.
     */
    fun resumeCollectPaymentMethod(intentId: String, offlineDetails: OfflineDetails?) =
        ResumeCollectPaymentMethodRequest(intentId, offlineDetails)

    fun cancelCollectPaymentMethod() = CancelCollectPaymentMethodRequest()

    fun onPaymentMethodCollectedForPaymentIntent() = OnPaymentMethodCollectedForPaymentIntentRequest()

    /**
     * All five values are nullable and passed through as they are; amountSurcharge is a plain
     * Long, not an Amount, so no toProtoAmount conversion happens.
     */
    fun confirmPayment(
        paymentIntentId: String?,
        paymentMethod: PaymentMethod?,
        amountSurcharge: Long?,
        returnUrl: String?,
        offlineDetails: OfflineDetails?,
    ) = ConfirmPaymentRequest(paymentIntentId, paymentMethod, amountSurcharge, returnUrl, offlineDetails)

    fun handlePaymentIntentNextActions(paymentIntentId: String) = HandlePaymentIntentNextActionsRequest(paymentIntentId)

    fun cancelConfirmPaymentIntent() = CancelConfirmPaymentIntentRequest()

    fun cancelPaymentIntent(paymentIntentId: String) = CancelPaymentIntentRequest(paymentIntentId)

    /**
     * setupIntent is required, while intentId and the offline and redisplay values may be null;
     * offlineBehavior already arrives as the proto OfflineBehavior, so unlike createSetupIntent
     * nothing is converted.
     */
    fun collectSetupIntentPaymentMethod(
        intentId: String?,
        enableCustomerCancellation: Boolean,
        manualEntry: Boolean,
        offlineDetails: OfflineDetails?,
        offlineBehavior: OfflineBehavior?,
        allowRedisplay: AllowRedisplay?,
        setupIntent: SetupIntent,
    ) = CollectSetupIntentPaymentMethodRequest(
        intentId, enableCustomerCancellation, manualEntry, offlineDetails, offlineBehavior, allowRedisplay, setupIntent,
    )

    fun cancelSetupIntentPaymentMethod() = CancelCollectSetupIntentPaymentMethodRequest()

    fun confirmSetupIntent(setupIntentId: String?, offlineDetails: OfflineDetails?) =
        ConfirmSetupIntentRequest(setupIntentId, offlineDetails)

    fun cancelConfirmSetupIntent() = CancelConfirmSetupIntentRequest()

    /**
     * Only cancellationReason is read from params; the id is passed separately and must be
     * non-null.
     */
    fun cancelSetupIntent(setupIntentId: String, params: SetupIntentCancellationParameters) =
        CancelSetupIntentRequest(setupIntentId, params.cancellationReason)

    /**
     * The refund amount is converted with toProtoAmount; paymentIntentId and chargeId are both
     * nullable and passed through unchanged.
     */
    fun collectInteracRefundMethod(
        amount: Amount,
        paymentIntentId: String?,
        chargeId: String?,
        enableCustomerCancellation: Boolean,
    ) = CollectRefundPaymentMethodRequest(toProtoAmount(amount), paymentIntentId, chargeId, enableCustomerCancellation)

    /**
     * Unlike collectInteracRefundMethod, the amount and currency are taken from params as they
     * are, with no Amount conversion, and the reason string is sent unchanged.
     */
    fun confirmInteracRefund(params: RefundParameters, paymentMethod: PaymentMethod, reason: String) =
        ConfirmInteracRefundRequest(params.amount, params.currency, paymentMethod, reason)

    fun cancelConfirmInteracRefund() = CancelConfirmInteracRefundRequest()

    /**
     * Only textToSpeechEnabled is read from params.
     */
    fun setReaderSettings(params: ReaderSettingsParameters) = SetReaderSettingsRequest(params.textToSpeechEnabled)

    fun getReaderSettings() = GetReaderSettingsRequest()
}
