/*
 * Dagger Factory for the SDK-level binding: each get passes the stored SdkIntModule to the static
 * provide method. That method asks the module for a new SdkInt and throws NullPointerException if
 * it gets null.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.SdkInt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkIntModule_ProvideSdkInt {
  private SdkIntModule_ProvideSdkInt() {
  }

  public static final class device_releaseFactory implements Factory<SdkInt> {
    private final SdkIntModule module;

    public device_releaseFactory(SdkIntModule module) {
      this.module = module;
    }

    @Override
    public SdkInt get() {
      return provideSdkInt(module);
    }

    public static device_releaseFactory create(SdkIntModule module) {
      return new device_releaseFactory(module);
    }

    public static SdkInt provideSdkInt(SdkIntModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideSdkInt$handoffclient_publish());
    }
  }
}
