/*
 * Holds one stateless function per model pair: the toProto functions go from the SDK's models to
 * protos, and the others go from protos to the SDK's models.
 */
package com.stripe.stripeterminal.internal.common.proto

import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentOfflineDetails
import com.stripe.stripeterminal.external.models.SetupIntentStatus
import com.stripe.proto.model.rest.AllowRedisplay as ProtoAllowRedisplay
import com.stripe.proto.model.rest.PaymentIntent as ProtoPaymentIntent
import com.stripe.proto.model.rest.Refund as ProtoRefund
import com.stripe.proto.model.rest.SetupIntent as ProtoSetupIntent
import com.stripe.proto.model.sdk.Amount as ProtoAmount
import com.stripe.proto.model.sdk.OfflineDetails as ProtoOfflineDetails
import com.stripe.proto.model.sdk.ReaderSettings as ProtoReaderSettings

/** Maps the SDK's models to the reader's protos and back, field for field. */
object ProtoConverter {
    /**
     * Both offline-details overloads carry only the stored-at time in milliseconds and produce the
     * same proto type.
     */
    fun toProtoOfflineDetails(details: OfflineDetails) = ProtoOfflineDetails(details.storedAtMs)

    fun toProtoOfflineDetails(details: SetupIntentOfflineDetails) = ProtoOfflineDetails(details.storedAtMs)

    /**
     * Matches constants by name, so valueOf throws IllegalArgumentException when the proto enum
     * has no constant of that name.
     */
    fun toProtoAllowRedisplay(allowRedisplay: AllowRedisplay) = ProtoAllowRedisplay.valueOf(allowRedisplay.name)

    fun toProtoAmount(amount: Amount) = ProtoAmount(amount.value, amount.currency)

    /**
     * The proto status is lowercase text, so it is uppercased before lookup:
     * "requires_confirmation" becomes REQUIRES_CONFIRMATION, and a status with no matching
     * constant makes valueOf throw.
     */
    fun toPaymentIntent(intent: ProtoPaymentIntent) =
        PaymentIntent(intent.id, intent.amount, intent.currency, PaymentIntentStatus.valueOf(intent.status.uppercase()))

    /**
     * Uses the same uppercase lookup as payment intents, and the customer goes through as the
     * third argument.
     */
    fun toSetupIntent(intent: ProtoSetupIntent) =
        SetupIntent(intent.id, SetupIntentStatus.valueOf(intent.status.uppercase()), intent.customer)

    /**
     * Only the id, amount and currency are carried over.
     */
    fun toRefund(refund: ProtoRefund) = Refund(refund.id, refund.amount, refund.currency)

    /**
     * Only the text-to-speech flag is carried over.
     */
    fun toReaderSettings(settings: ProtoReaderSettings) = ReaderSettings(settings.text_to_speech_enabled)
}
