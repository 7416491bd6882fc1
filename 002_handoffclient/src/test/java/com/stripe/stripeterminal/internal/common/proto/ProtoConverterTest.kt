/*
 * Checks that ProtoConverter maps the status strings a reader reports after confirming,
 * requires_capture and processing, to the matching status enums.
 */
package com.stripe.stripeterminal.internal.common.proto

import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.SetupIntentStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import com.stripe.proto.model.rest.PaymentIntent as ProtoPaymentIntent
import com.stripe.proto.model.rest.SetupIntent as ProtoSetupIntent

class ProtoConverterTest {
    @Test
    fun intentsInTheStatusesAReaderReportsAfterConfirmingConvert() {
        // Only status is asserted; the id, the amount of 500 and the currency fill the other
        // constructor arguments and are not checked.
        val authorized = ProtoConverter.toPaymentIntent(ProtoPaymentIntent("pi_1", 500, "usd", "requires_capture"))
        val pending = ProtoConverter.toSetupIntent(ProtoSetupIntent("seti_1", "processing"))

        assertEquals(PaymentIntentStatus.REQUIRES_CAPTURE, authorized.status)
        assertEquals(SetupIntentStatus.PROCESSING, pending.status)
    }
}
