/*
 * Dagger Factory for the handshake certificates binding. HttpTlsModule is a Kotlin object, so no
 * module instance is stored, and the static provide method calls the object's INSTANCE. Each get
 * pulls a RootCertificatesFactory from its provider and builds a new HandshakeCertificatesFactory,
 * which matches the unscoped binding. Whether the root factory is shared depends on that provider.
 * A null return from the module throws NullPointerException.
 */
package com.stripe.jvmcore.httptls.dagger;

import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory;
import com.stripe.jvmcore.httptls.RootCertificatesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpTlsModule_ProvideHandshakeCertificatesFactory$jvmcore_modules_httptlsFactory implements Factory<HandshakeCertificatesFactory> {
  private final Provider<RootCertificatesFactory> rootCertificatesFactoryProvider;

  public HttpTlsModule_ProvideHandshakeCertificatesFactory$jvmcore_modules_httptlsFactory(
      Provider<RootCertificatesFactory> rootCertificatesFactoryProvider) {
    this.rootCertificatesFactoryProvider = rootCertificatesFactoryProvider;
  }

  @Override
  public HandshakeCertificatesFactory get() {
    return provideHandshakeCertificatesFactory(rootCertificatesFactoryProvider.get());
  }

  public static HttpTlsModule_ProvideHandshakeCertificatesFactory$jvmcore_modules_httptlsFactory create(
      Provider<RootCertificatesFactory> rootCertificatesFactoryProvider) {
    return new HttpTlsModule_ProvideHandshakeCertificatesFactory$jvmcore_modules_httptlsFactory(rootCertificatesFactoryProvider);
  }

  public static HandshakeCertificatesFactory provideHandshakeCertificatesFactory(RootCertificatesFactory rootCertificatesFactory) {
    return Preconditions.checkNotNullFromProvides(HttpTlsModule.INSTANCE.provideHandshakeCertificatesFactory$handoffclient_publish(rootCertificatesFactory));
  }
}
