/*
 * Dagger Factory for the hardware-manufacturer binding, nested in a holder class whose private
 * constructor stops it from being instantiated. Each get asks the provider for a
 * HardwareManufacturerFactory and passes it, with the stored module, to the static provide method.
 * That method calls the module and throws NullPointerException if the module returns null. The
 * class keeps no result, so any reuse has to come from outside it.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.HardwareManufacturerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildValuesModule_ProvideHardwareManufacturer {
  private BuildValuesModule_ProvideHardwareManufacturer() {
  }

  public static final class device_releaseFactory implements Factory<HardwareManufacturer> {
    private final BuildValuesModule module;
    private final Provider<HardwareManufacturerFactory> factoryProvider;

    public device_releaseFactory(
        BuildValuesModule module,
        Provider<HardwareManufacturerFactory> factoryProvider) {
      this.module = module;
      this.factoryProvider = factoryProvider;
    }

    @Override
    public HardwareManufacturer get() {
      return provideHardwareManufacturer(module, factoryProvider.get());
    }

    public static device_releaseFactory create(
        BuildValuesModule module,
        Provider<HardwareManufacturerFactory> factoryProvider) {
      return new device_releaseFactory(module, factoryProvider);
    }

    public static HardwareManufacturer provideHardwareManufacturer(BuildValuesModule instance, HardwareManufacturerFactory factory) {
      return Preconditions.checkNotNullFromProvides(instance.provideHardwareManufacturer$handoffclient_publish(factory));
    }
  }
}
