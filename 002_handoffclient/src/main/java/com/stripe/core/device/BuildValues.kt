/*
 * Wraps Build.MANUFACTURER and the SDK level in value types, combines them into BuildValues
 * through small factories, and hands BuildValues to SerialSupplier.
 */
package com.stripe.core.device

import android.os.Build

class HardwareManufacturer(private val name: String)

class HardwareManufacturerFactory {
    fun create() = HardwareManufacturer(Build.MANUFACTURER)
}

class SdkInt(private val value: Int)

class BuildValues(private val hardwareManufacturer: HardwareManufacturer, private val sdkInt: SdkInt)

class BuildValuesFactory(private val hardwareManufacturer: HardwareManufacturer, private val sdkInt: SdkInt) {
    fun create() = BuildValues(hardwareManufacturer, sdkInt)
}

class SerialSupplier(private val buildValues: BuildValues)
