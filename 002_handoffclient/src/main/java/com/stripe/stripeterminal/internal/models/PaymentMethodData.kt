package com.stripe.stripeterminal.internal.models

import com.stripe.proto.model.sdk.PaymentMethod

/** A collected payment method, with the intent it was collected for when there is one online. */
class PaymentMethodData(
    val ipPaymentMethod: PaymentMethod?,
    val paymentIntent: com.stripe.proto.model.rest.PaymentIntent?,
    val nonCardPaymentMethod: PaymentMethod? = null,
)
