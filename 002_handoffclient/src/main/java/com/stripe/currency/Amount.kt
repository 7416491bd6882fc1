package com.stripe.currency

/** [value] in the smallest unit of [currency]. */
class Amount(val value: Long, val currency: String)
