/*
 * Dagger Factory that turns an SdkApplicationInformationFactory into an
 * ApplicationInformationProvider: get() resolves the factory provider and passes it to
 * ApplicationInfoModule's provideApplicationInformationProvider.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationInfoModule_ProvideApplicationInformationProvider {
  private ApplicationInfoModule_ProvideApplicationInformationProvider() {
  }

  public static final class dagger_releaseFactory implements Factory<ApplicationInformationProvider> {
    private final ApplicationInfoModule module;
    private final Provider<SdkApplicationInformationFactory> factoryProvider;

    public dagger_releaseFactory(
        ApplicationInfoModule module,
        Provider<SdkApplicationInformationFactory> factoryProvider) {
      this.module = module;
      this.factoryProvider = factoryProvider;
    }

    @Override
    public ApplicationInformationProvider get() {
      // This class keeps nothing between calls, so each get() resolves the factory and calls the
      // module again.
      return provideApplicationInformationProvider(module, factoryProvider.get());
    }

    public static dagger_releaseFactory create(
        ApplicationInfoModule module,
        Provider<SdkApplicationInformationFactory> factoryProvider) {
      return new dagger_releaseFactory(module, factoryProvider);
    }

    public static ApplicationInformationProvider provideApplicationInformationProvider(ApplicationInfoModule instance, SdkApplicationInformationFactory factory) {
      // Throws a NullPointerException if the module returns null; the suffixed name is how Java
      // reaches the internal Kotlin method.
      return Preconditions.checkNotNullFromProvides(instance.provideApplicationInformationProvider$handoffclient_publish(factory));
    }
  }
}
