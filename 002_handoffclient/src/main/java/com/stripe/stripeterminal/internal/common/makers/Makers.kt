/*
 * Builds internal models from reader protos: a collected payment method paired with its optional
 * intent, and an SDK Reader from a discovered reader.
 */
package com.stripe.stripeterminal.internal.common.makers

import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.model.sdk.DiscoveredReader
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.models.PaymentMethodData

object PaymentMethodDataMaker {
    /**
     * Both arguments pass through unchanged, and nonCardPaymentMethod keeps its default of null.
     */
    fun newIpData(paymentMethod: PaymentMethod, paymentIntent: PaymentIntent?) =
        PaymentMethodData(paymentMethod, paymentIntent)
}

/**
 * Example: serial "SN-1" with version 2200100 gives Reader("SN-1", 2200100), while an empty serial
 * gives null.
 */
object ReaderMaker {
    /** The reader, or null for one without a serial number. */
    fun fromDiscoveredReader(reader: DiscoveredReader): Reader? =
        reader.serial_number.takeIf { it.isNotEmpty() }?.let { Reader(it, reader.canonical_reader_version) }
}
