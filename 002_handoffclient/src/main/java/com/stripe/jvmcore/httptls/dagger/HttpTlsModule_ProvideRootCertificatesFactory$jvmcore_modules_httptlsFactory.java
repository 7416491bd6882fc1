/*
 * Dagger Factory for the root certificates binding. It holds no state, and each get asks the
 * Kotlin object's INSTANCE for a new RootCertificatesFactory, throwing NullPointerException on
 * null. The singleton the module declares has to be kept by whatever holds this factory.
 */
package com.stripe.jvmcore.httptls.dagger;

import com.stripe.jvmcore.httptls.RootCertificatesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory implements Factory<RootCertificatesFactory> {
  public HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory() {
  }

  @Override
  public RootCertificatesFactory get() {
    return provideRootCertificatesFactory();
  }

  public static HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory create(
) {
    return new HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory();
  }

  public static RootCertificatesFactory provideRootCertificatesFactory() {
    return Preconditions.checkNotNullFromProvides(HttpTlsModule.INSTANCE.provideRootCertificatesFactory$handoffclient_publish());
  }
}
