/*
 * Two database helpers built from an Android Context; one also takes a debug switch.
 */
package com.stripe.sqldelight

import android.content.Context

class DriverFactory(private val context: Context)

class RunDbOperation(private val context: Context, private val debugFlavor: Boolean)
