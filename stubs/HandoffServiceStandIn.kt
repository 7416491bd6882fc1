// Stand-in for the reader app's handoff service, which runs on the payment device and is not built here.
package stubs

import android.os.Binder
import android.os.DeadObjectException
import android.os.Parcel
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.proto.api.sdk.*
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.model.rest.Refund
import com.stripe.proto.model.rest.SetupIntent
import com.stripe.proto.model.sdk.DiscoveredReader
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.proto.model.sdk.ReaderSettings

/**
 * Answers each request from its content: discovery finds [reader]; activation derives a session token from the
 * connection token, and every later request must carry it; intents get ids and keep what they were created with;
 * collection presents [card], whose confirm needs a further action when [cardNeedsAction]; settings are kept.
 * Setting [gone] makes every transaction fail as a dead process does.
 */
class HandoffServiceStandIn(
    private val reader: DiscoveredReader,
    private val card: PaymentMethod,
    private val cardNeedsAction: Boolean = false,
) : Binder() {
    @Volatile var gone = false
    private var sessionToken: String? = null
    private var settings: ReaderSettings? = null
    private var refunds = 0
    private val paymentIntents = mutableMapOf<String, PaymentIntent>()
    private val setupIntents = mutableMapOf<String, SetupIntent>()

    private class Refusal(val code: String, message: String) : Exception(message)

    /**
     * The transaction code and flags are ignored and every call returns true, unlike
     * android.os.Binder's own onTransact, which handles only the codes it defines and returns
     * false for any other.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (gone) throw DeadObjectException()
        val service = data.readString()
        val method = data.readString()!!
        val context = List(data.readInt()) { data.readString() to data.readString() }.toMap()
        val request = data.createByteArray()!!
        val response = if (service != "HandoffService") null else synchronized(this) {
            answer(method, request, context["session_token"])
        }
        reply!!.writeString(if (response == null) "No method $service.$method" else null)
        response?.let(reply::writeByteArray)
        return true
    }

    private fun answer(method: String, bytes: ByteArray, token: String?): ByteArray? {
        fun <Q, S : Message<S, *>> on(request: ProtoAdapter<Q>, error: (ApiError) -> S, ok: (Q) -> S): ByteArray {
            val response = try {
                val open = method == "DISCOVER_READERS" || method == "ACTIVATE_TERMINAL"
                if (!open && (sessionToken == null || token != sessionToken)) {
                    throw Refusal("NOT_CONNECTED_TO_READER", "The reader is not activated")
                }
                ok(request.decode(bytes))
            } catch (e: Refusal) {
                error(ApiError(e.code, e.message!!))
            }
            return response.encode()
        }

        fun <S : Message<S, *>> ack(request: ProtoAdapter<*>, response: (ApiError?) -> S) =
            on(request, response) { response(null) }

        return when (method) {
            "DISCOVER_READERS" -> on(DiscoverReadersRequest.ADAPTER, { DiscoverReadersResponse(error = it) }) {
                DiscoverReadersResponse(listOf(reader))
            }
            "ACTIVATE_TERMINAL" -> on(ActivateTerminalRequest.ADAPTER, { ActivateTerminalResponse(error = it) }) {
                sessionToken = "sess_" + Integer.toHexString(it.connection_token.hashCode())
                ActivateTerminalResponse(sessionToken!!)
            }
            "CREATE_JACK_RABBIT_PAYMENT_INTENT" ->
                on(CreatePaymentIntentRequest.ADAPTER, { CreatePaymentIntentResponse(error = it) }) {
                    val id = "pi_${paymentIntents.size + 1}"
                    val intent = PaymentIntent(id, it.amount, it.currency, "requires_payment_method")
                    CreatePaymentIntentResponse(put(intent))
                }
            "COLLECT_PAYMENT_METHOD" ->
                on(CollectPaymentMethodRequest.ADAPTER, { QueryPaymentMethodResponse(error = it) }) {
                    QueryPaymentMethodResponse(card, it.intent_id?.let { id -> payment(id, "requires_confirmation") })
                }
            "RESUME_COLLECT_PAYMENT_METHOD" ->
                on(ResumeCollectPaymentMethodRequest.ADAPTER, { QueryPaymentMethodResponse(error = it) }) {
                    QueryPaymentMethodResponse(card, payment(it.intent_id, "requires_confirmation"))
                }
            "CANCEL_COLLECT", "CANCEL_REFUND_COLLECT" ->
                ack(CancelCollectPaymentMethodRequest.ADAPTER) { CancelCollectPaymentMethodResponse(it) }
            "ON_PAYMENT_INTENT_UPDATED" -> ack(OnPaymentMethodCollectedForPaymentIntentRequest.ADAPTER) {
                OnPaymentMethodCollectedForPaymentIntentResponse(it)
            }
            "CONFIRM_PAYMENT" -> on(ConfirmPaymentRequest.ADAPTER, { ConfirmPaymentResponse(error = it) }) {
                val status = if (cardNeedsAction) "requires_action" else "succeeded"
                ConfirmPaymentResponse(payment(it.payment_intent_id, status))
            }
            "HANDLE_PAYMENT_INTENT_NEXT_ACTIONS" -> on(
                HandlePaymentIntentNextActionsRequest.ADAPTER, { QueryPaymentIntentNextActionsResponse(error = it) },
            ) { QueryPaymentIntentNextActionsResponse(payment(it.payment_intent_id, "succeeded")) }
            "CANCEL_CONFIRM_PAYMENT_INTENT" ->
                ack(CancelConfirmPaymentIntentRequest.ADAPTER) { CancelConfirmPaymentIntentResponse(it) }
            "CANCEL_PAYMENT_INTENT" ->
                on(CancelPaymentIntentRequest.ADAPTER, { CancelPaymentIntentResponse(error = it) }) {
                    CancelPaymentIntentResponse(payment(it.payment_intent_id, "canceled"))
                }
            "CREATE_JACK_RABBIT_SETUP_INTENT" ->
                on(CreateSetupIntentRequest.ADAPTER, { CreateSetupIntentResponse(error = it) }) {
                    val id = "seti_${setupIntents.size + 1}"
                    CreateSetupIntentResponse(put(SetupIntent(id, "requires_payment_method", it.customer)))
                }
            "COLLECT_SETUP_INTENT_PAYMENT_METHOD" ->
                on(CollectSetupIntentPaymentMethodRequest.ADAPTER, { QueryPaymentMethodResponse(error = it) }) {
                    setup(it.intent_id, "requires_confirmation")
                    QueryPaymentMethodResponse(card)
                }
            "CANCEL_SETUP_INTENT_COLLECT" ->
                ack(CancelCollectSetupIntentPaymentMethodRequest.ADAPTER) { CancelCollectPaymentMethodResponse(it) }
            "CONFIRM_SETUP_INTENT" ->
                on(ConfirmSetupIntentRequest.ADAPTER, { ConfirmSetupIntentResponse(error = it) }) {
                    ConfirmSetupIntentResponse(setup(it.setup_intent_id, "succeeded"))
                }
            "CANCEL_CONFIRM_SETUP_INTENT" ->
                ack(CancelConfirmSetupIntentRequest.ADAPTER) { CancelConfirmSetupIntentResponse(it) }
            "CANCEL_SETUP_INTENT" -> on(CancelSetupIntentRequest.ADAPTER, { CancelSetupIntentResponse(error = it) }) {
                CancelSetupIntentResponse(setup(it.setup_intent_id, "canceled"))
            }
            "COLLECT_REFUND_PAYMENT_METHOD" ->
                on(CollectRefundPaymentMethodRequest.ADAPTER, { QueryPaymentMethodResponse(error = it) }) {
                    QueryPaymentMethodResponse(card)
                }
            "CONFIRM_REFUND" -> on(ConfirmInteracRefundRequest.ADAPTER, { ConfirmInteracRefundResponse(error = it) }) {
                ConfirmInteracRefundResponse(Refund("re_${++refunds}", it.amount, it.currency))
            }
            "CANCEL_CONFIRM_REFUND" ->
                ack(CancelConfirmInteracRefundRequest.ADAPTER) { CancelConfirmInteracRefundResponse(it) }
            "SET_READER_SETTINGS" -> on(SetReaderSettingsRequest.ADAPTER, { SetReaderSettingsResponse(error = it) }) {
                settings = ReaderSettings(it.text_to_speech_enabled)
                SetReaderSettingsResponse(settings)
            }
            "GET_READER_SETTINGS" -> on(GetReaderSettingsRequest.ADAPTER, { GetReaderSettingsResponse(error = it) }) {
                GetReaderSettingsResponse(settings)
            }
            "COLLECT_DATA" -> on(CollectDataRequest.ADAPTER, { QueryCollectDataResponse(error = it) }) {
                QueryCollectDataResponse(it.type, card.id)
            }
            "CANCEL_COLLECT_DATA" -> ack(CancelCollectDataRequest.ADAPTER) { CancelCollectDataResponse(it) }
            "PRINT_TO_EMBEDDED_PRINTER" ->
                on(PrintToEmbeddedPrinterRequest.ADAPTER, { PrintToEmbeddedPrinterResponse(error = it) }) {
                    PrintToEmbeddedPrinterResponse(it.text.lines().size)
                }
            else -> null
        }
    }

    private fun put(intent: PaymentIntent) = intent.also { paymentIntents[it.id] = it }

    private fun put(intent: SetupIntent) = intent.also { setupIntents[it.id] = it }

    private fun payment(id: String?, status: String) =
        put((paymentIntents[id] ?: throw Refusal("API_ERROR", "No payment intent $id")).copy(status = status))

    private fun setup(id: String?, status: String) =
        put((setupIntents[id] ?: throw Refusal("API_ERROR", "No setup intent $id")).copy(status = status))
}
