/*
 * Dagger Factory for AppInfoParser: get() resolves the context provider on each call and passes
 * it, with the module, to the module's provideAppInfoParser.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import android.content.Context;

import com.stripe.stripeterminal.internal.common.appinfo.AppInfoParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInfoModule_ProvideAppInfoParser {
  /**
   * Private constructor: the outer class only holds the nested factory.
   */
  private AppInfoModule_ProvideAppInfoParser() {
  }

  public static final class common_publishFactory implements Factory<AppInfoParser> {
    private final AppInfoModule module;
    private final Provider<Context> contextProvider;

    public common_publishFactory(AppInfoModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
    }

    @Override
    public AppInfoParser get() {
      return provideAppInfoParser(module, contextProvider.get());
    }

    public static common_publishFactory create(
        AppInfoModule module,
        Provider<Context> contextProvider) {
      return new common_publishFactory(module, contextProvider);
    }

    public static AppInfoParser provideAppInfoParser(AppInfoModule instance, Context context) {
      // The suffixed name is how Java reaches the Kotlin internal method; checkNotNullFromProvides
      // throws a NullPointerException if it returns null.
      return Preconditions.checkNotNullFromProvides(instance.provideAppInfoParser$handoffclient_publish(context));
    }
  }
}
