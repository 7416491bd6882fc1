/*
 * Dagger Factory for DeviceUuidSharedPrefsProvider: each get() takes the current context from its
 * provider and has the module build the shared-prefs provider.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import android.content.Context;

import com.stripe.stripeterminal.internal.common.deviceinfo.DeviceUuidSharedPrefsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInfoModule_ProvideDeviceUuidSharedPrefsProvider {
  private AppInfoModule_ProvideDeviceUuidSharedPrefsProvider() {
  }

  public static final class common_publishFactory implements Factory<DeviceUuidSharedPrefsProvider> {
    private final AppInfoModule module;
    private final Provider<Context> contextProvider;

    public common_publishFactory(AppInfoModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
    }

    @Override
    public DeviceUuidSharedPrefsProvider get() {
      // The context is resolved on every call, not at construction, so building the factory needs
      // no context yet.
      return provideDeviceUuidSharedPrefsProvider(module, contextProvider.get());
    }

    public static common_publishFactory create(
        AppInfoModule module,
        Provider<Context> contextProvider) {
      return new common_publishFactory(module, contextProvider);
    }

    public static DeviceUuidSharedPrefsProvider provideDeviceUuidSharedPrefsProvider(AppInfoModule instance, Context context) {
      // Calls the module's internal method under its suffixed Java name and throws a
      // NullPointerException if that returns null.
      return Preconditions.checkNotNullFromProvides(instance.provideDeviceUuidSharedPrefsProvider$handoffclient_publish(context));
    }
  }
}
