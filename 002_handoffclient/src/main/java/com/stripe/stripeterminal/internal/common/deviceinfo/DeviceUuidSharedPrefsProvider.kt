/*
 * Declares a class that only keeps the Android Context it is given.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import android.content.Context

class DeviceUuidSharedPrefsProvider(private val context: Context)
