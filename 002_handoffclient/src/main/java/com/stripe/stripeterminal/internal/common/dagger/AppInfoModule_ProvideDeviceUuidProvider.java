/*
 * Dagger Factory for DeviceUuidProvider. It holds one Provider for each dependency of
 * AppInfoModule's provideDeviceUuidProvider; get() resolves all five and hands them, with the
 * module, to the static provide method, which calls the module. The static create builds the
 * factory from the module and the providers.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import android.content.Context;

import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.SerialSupplier;
import com.stripe.stripeterminal.internal.common.deviceinfo.DeviceUuidSharedPrefsProvider;
import com.stripe.terminal.appinfo.DeviceUuidProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppInfoModule_ProvideDeviceUuidProvider {
  private AppInfoModule_ProvideDeviceUuidProvider() {
  }

  public static final class common_publishFactory implements Factory<DeviceUuidProvider> {
    private final AppInfoModule module;
    private final Provider<DeviceUuidSharedPrefsProvider> sharedPrefsProviderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<HardwareManufacturer> hardwareManufacturerProvider;
    private final Provider<SerialSupplier> serialSupplierProvider;

    public common_publishFactory(
        AppInfoModule module,
        Provider<DeviceUuidSharedPrefsProvider> sharedPrefsProviderProvider,
        Provider<Context> contextProvider,
        Provider<CoroutineDispatcher> ioDispatcherProvider,
        Provider<HardwareManufacturer> hardwareManufacturerProvider,
        Provider<SerialSupplier> serialSupplierProvider) {
      this.module = module;
      this.sharedPrefsProviderProvider = sharedPrefsProviderProvider;
      this.contextProvider = contextProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
      this.hardwareManufacturerProvider = hardwareManufacturerProvider;
      this.serialSupplierProvider = serialSupplierProvider;
    }

    @Override
    public DeviceUuidProvider get() {
      // Nothing is cached here: every get() asks each provider again and calls the module, so any
      // reuse comes from the providers passed in or from scoping around this factory.
      return provideDeviceUuidProvider(module, sharedPrefsProviderProvider.get(), contextProvider.get(), ioDispatcherProvider.get(), hardwareManufacturerProvider.get(), serialSupplierProvider.get());
    }

    public static common_publishFactory create(
        AppInfoModule module,
        Provider<DeviceUuidSharedPrefsProvider> sharedPrefsProviderProvider,
        Provider<Context> contextProvider,
        Provider<CoroutineDispatcher> ioDispatcherProvider,
        Provider<HardwareManufacturer> hardwareManufacturerProvider,
        Provider<SerialSupplier> serialSupplierProvider) {
      // Only stores the arguments; no provider is resolved until get().
      return new common_publishFactory(module, sharedPrefsProviderProvider, contextProvider, ioDispatcherProvider, hardwareManufacturerProvider, serialSupplierProvider);
    }

    public static DeviceUuidProvider provideDeviceUuidProvider(AppInfoModule instance, DeviceUuidSharedPrefsProvider sharedPrefsProvider, Context context, CoroutineDispatcher ioDispatcher, HardwareManufacturer hardwareManufacturer, SerialSupplier serialSupplier) {
      // Passes the five dependencies in the order provideDeviceUuidProvider declares them; a null
      // result makes checkNotNullFromProvides throw a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.provideDeviceUuidProvider$handoffclient_publish(sharedPrefsProvider, context, ioDispatcher, hardwareManufacturer, serialSupplier));
    }
  }
}
