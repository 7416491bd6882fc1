/*
 * Defines the models the handoff client works with: an exception carrying an error code, reader
 * and connection data, payment and setup intents with their statuses and parameters, offline
 * settings and details, refunds and reader settings. Their properties are read-only and fixed at
 * construction; the listeners build PaymentIntent, ReaderSettings and TerminalException from
 * reader-app responses.
 */
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.internal.models.PaymentMethodData

/**
 * message goes straight to Exception, so it is what Throwable.message returns; errorCode is the
 * only field added.
 */
class TerminalException(val errorCode: TerminalErrorCode, message: String) : Exception(message)

enum class TerminalErrorCode {
    NOT_CONNECTED_TO_READER,
    UNSUPPORTED_OPERATION,
    READER_COMMUNICATION_ERROR,
    API_ERROR,
}

/**
 * canonicalReaderVersion is nullable, so callers must handle a reader that reports no version.
 */
class Reader(val serialNumber: String, val canonicalReaderVersion: Long?)

class ConnectionConfiguration(val failIfInUse: Boolean)

/**
 * id is nullable, and paymentMethodData and offlineDetails default to null when not given.
 */
class PaymentIntent(
    val id: String?,
    val amount: Long,
    val currency: String,
    val status: PaymentIntentStatus,
    val paymentMethodData: PaymentMethodData? = null,
    val offlineDetails: OfflineDetails? = null,
)

enum class PaymentIntentStatus {
    REQUIRES_PAYMENT_METHOD,
    REQUIRES_CONFIRMATION,
    REQUIRES_ACTION,
    PROCESSING,
    REQUIRES_CAPTURE,
    SUCCEEDED,
    CANCELED,
}

class PaymentIntentParameters(val amount: Long, val currency: String)

class SetupIntent(
    val id: String?,
    val status: SetupIntentStatus,
    val customer: String?,
    val offlineDetails: SetupIntentOfflineDetails? = null,
)

enum class SetupIntentStatus {
    REQUIRES_PAYMENT_METHOD,
    REQUIRES_CONFIRMATION,
    REQUIRES_ACTION,
    PROCESSING,
    SUCCEEDED,
    CANCELED,
}

class SetupIntentParameters(val customer: String?)

class SetupIntentCancellationParameters(val cancellationReason: String?)

class CreateConfiguration(val offlineBehavior: OfflineBehavior)

enum class OfflineBehavior { PREFER_ONLINE, REQUIRE_ONLINE, FORCE_OFFLINE }

class OfflineDetails(val storedAtMs: Long)

class SetupIntentOfflineDetails(val storedAtMs: Long)

enum class AllowRedisplay { UNSPECIFIED, LIMITED, ALWAYS }

class Refund(val id: String, val amount: Long, val currency: String)

class RefundParameters(val amount: Long, val currency: String)

class ReaderSettings(val textToSpeechEnabled: Boolean)

class ReaderSettingsParameters(val textToSpeechEnabled: Boolean)

class Cart
