package com.stripe.sqldelight

import android.content.Context

class DriverFactory(private val context: Context)

/** Runs database operations; a [debugFlavor] build may check them more strictly. */
class RunDbOperation(
    private val context: Context,
    private val debugFlavor: Boolean,
)
