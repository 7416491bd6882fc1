/*
 * Declares two classes, each of which only keeps its constructor dependencies as private
 * properties and declares no methods. The first wraps an SDK application-information factory. The
 * second takes shared preferences, a context, an IO dispatcher, the hardware manufacturer and a
 * serial supplier, but runs no work on that dispatcher itself.
 */
package com.stripe.terminal.appinfo

import android.content.Context
import com.stripe.core.device.HardwareManufacturer
import com.stripe.core.device.SerialSupplier
import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory
import com.stripe.stripeterminal.internal.common.deviceinfo.DeviceUuidSharedPrefsProvider
import kotlinx.coroutines.CoroutineDispatcher

class ApplicationInformationProvider(private val factory: SdkApplicationInformationFactory)

class DeviceUuidProvider(
    private val sharedPrefsProvider: DeviceUuidSharedPrefsProvider,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val hardwareManufacturer: HardwareManufacturer,
    private val serialSupplier: SerialSupplier,
)
