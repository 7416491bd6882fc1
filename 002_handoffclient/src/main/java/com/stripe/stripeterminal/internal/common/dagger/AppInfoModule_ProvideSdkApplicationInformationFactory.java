/*
 * Dagger Factory for SdkApplicationInformationFactory. Its four providers supply the context, the
 * device UUID provider, the app info parser and the build values; get() resolves all four and
 * passes them, with the module, to the static provide method, which delegates to AppInfoModule and
 * rejects a null result.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import android.content.Context;

import com.stripe.core.device.BuildValues;
import com.stripe.stripeterminal.internal.common.appinfo.AppInfoParser;
import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory;
import com.stripe.terminal.appinfo.DeviceUuidProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInfoModule_ProvideSdkApplicationInformationFactory {
  private AppInfoModule_ProvideSdkApplicationInformationFactory() {
  }

  public static final class common_publishFactory implements Factory<SdkApplicationInformationFactory> {
    private final AppInfoModule module;
    private final Provider<Context> contextProvider;
    /**
     * Each get() on this provider may run the whole DeviceUuidProvider binding with its five
     * dependencies.
     */
    private final Provider<DeviceUuidProvider> deviceUuidProviderProvider;
    private final Provider<AppInfoParser> appInfoParserProvider;
    private final Provider<BuildValues> buildValuesProvider;

    public common_publishFactory(
        AppInfoModule module,
        Provider<Context> contextProvider,
        Provider<DeviceUuidProvider> deviceUuidProviderProvider,
        Provider<AppInfoParser> appInfoParserProvider,
        Provider<BuildValues> buildValuesProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.deviceUuidProviderProvider = deviceUuidProviderProvider;
      this.appInfoParserProvider = appInfoParserProvider;
      this.buildValuesProvider = buildValuesProvider;
    }

    @Override
    public SdkApplicationInformationFactory get() {
      // Arguments follow the module method's order, and Java evaluates them left to right, so the
      // context is fetched first.
      return provideSdkApplicationInformationFactory(module, contextProvider.get(), deviceUuidProviderProvider.get(), appInfoParserProvider.get(), buildValuesProvider.get());
    }

    public static common_publishFactory create(
        AppInfoModule module,
        Provider<Context> contextProvider,
        Provider<DeviceUuidProvider> deviceUuidProviderProvider,
        Provider<AppInfoParser> appInfoParserProvider,
        Provider<BuildValues> buildValuesProvider) {
      // Stores the providers only; nothing is built until get().
      return new common_publishFactory(module, contextProvider, deviceUuidProviderProvider, appInfoParserProvider, buildValuesProvider);
    }

    public static SdkApplicationInformationFactory provideSdkApplicationInformationFactory(AppInfoModule instance, Context context, DeviceUuidProvider deviceUuidProvider, AppInfoParser appInfoParser, BuildValues buildValues) {
      // checkNotNullFromProvides throws a NullPointerException if the module method returns null
      // and otherwise returns the value as is.
      return Preconditions.checkNotNullFromProvides(instance.provideSdkApplicationInformationFactory$handoffclient_publish(context, deviceUuidProvider, appInfoParser, buildValues));
    }
  }
}
