package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent

/** The id the intent has once it exists online. */
fun PaymentIntent.requireOnlineId(): String = requireNotNull(id) { "The payment intent has no online id" }

fun SetupIntent.requireOnlineId(): String = requireNotNull(id) { "The setup intent has no online id" }
