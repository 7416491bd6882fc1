/*
 * Builds device values for the graph: a manufacturer read from Build.MANUFACTURER and an SDK level
 * read from Build.VERSION.SDK_INT go into BuildValuesFactory. The resulting BuildValues feeds
 * SerialSupplier, which in turn feeds BaseSearchIndicesProvider. Dagger may cache the Reusable
 * bindings, but SerialSupplier is unscoped and is built anew on each injection.
 */
package com.stripe.core.device.dagger

import android.os.Build
import com.stripe.core.device.BuildValues
import com.stripe.core.device.BuildValuesFactory
import com.stripe.core.device.HardwareManufacturer
import com.stripe.core.device.HardwareManufacturerFactory
import com.stripe.core.device.SdkInt
import com.stripe.core.device.SerialSupplier
import com.stripe.jvmcore.logging.BaseSearchIndicesProvider
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class BuildValuesModule {
    @Provides
    @Reusable
    internal fun provideHardwareManufacturerFactory() = HardwareManufacturerFactory()

    @Provides
    @Reusable
    internal fun provideHardwareManufacturer(factory: HardwareManufacturerFactory) = factory.create()

    @Provides
    @Reusable
    fun provideBuildValuesFactory(hardwareManufacturer: HardwareManufacturer, sdkInt: SdkInt) =
        BuildValuesFactory(hardwareManufacturer, sdkInt)

    @Provides
    @Reusable
    fun provideBuildValues(factory: BuildValuesFactory) = factory.create()
}

@Module
class SdkIntModule {
    /**
     * SDK_INT does not change while the process runs, so a cached SdkInt stays correct.
     */
    @Provides
    @Reusable
    internal fun provideSdkInt() = SdkInt(Build.VERSION.SDK_INT)
}

@Module
object DefaultSerialSupplierModule {
    @Provides
    fun provideSerialSupplier(buildValues: BuildValues) = SerialSupplier(buildValues)
}

@Module
object DeviceInfoModule {
    @Provides
    @Reusable
    fun provideBaseSearchIndices(serialSupplier: SerialSupplier) = BaseSearchIndicesProvider(serialSupplier)
}
