/*
 * Declares the application-information types, each of which only stores its constructor arguments
 * as private properties.
 */
package com.stripe.stripeterminal.internal.common.appinfo

import android.content.Context
import com.stripe.core.device.BuildValues
import com.stripe.terminal.appinfo.DeviceUuidProvider

class AppInfoParser(private val context: Context)

class SdkApplicationInformationFactory(
    private val context: Context,
    private val deviceUuidProvider: DeviceUuidProvider,
    private val appInfoParser: AppInfoParser,
    private val buildValues: BuildValues,
)
