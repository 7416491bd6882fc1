/*
 * Keeps the Android context it is given and declares no methods.
 */
package com.stripe.stripeterminal.internal.common.log

import android.content.Context

class ErrorReporter(private val context: Context)
