/*
 * Dagger Factory for the HardwareManufacturerFactory binding, nested in a holder class with a
 * private constructor. Each get passes the stored module to the static provide method, which asks
 * the module for a new factory and throws NullPointerException on a null return. Nothing is cached
 * in this class.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.HardwareManufacturerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildValuesModule_ProvideHardwareManufacturerFactory {
  private BuildValuesModule_ProvideHardwareManufacturerFactory() {
  }

  public static final class device_releaseFactory implements Factory<HardwareManufacturerFactory> {
    private final BuildValuesModule module;

    public device_releaseFactory(BuildValuesModule module) {
      this.module = module;
    }

    @Override
    public HardwareManufacturerFactory get() {
      return provideHardwareManufacturerFactory(module);
    }

    public static device_releaseFactory create(BuildValuesModule module) {
      return new device_releaseFactory(module);
    }

    public static HardwareManufacturerFactory provideHardwareManufacturerFactory(BuildValuesModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideHardwareManufacturerFactory$handoffclient_publish());
    }
  }
}
