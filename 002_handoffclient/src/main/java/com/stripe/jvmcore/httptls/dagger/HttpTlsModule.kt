/*
 * Binds RootCertificatesFactory as a singleton and HandshakeCertificatesFactory unscoped, so each
 * injection makes a new handshake factory over the one shared root factory.
 */
package com.stripe.jvmcore.httptls.dagger

import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory
import com.stripe.jvmcore.httptls.RootCertificatesFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object HttpTlsModule {
    @Provides
    @Singleton
    internal fun provideRootCertificatesFactory() = RootCertificatesFactory()

    @Provides
    internal fun provideHandshakeCertificatesFactory(rootCertificatesFactory: RootCertificatesFactory) =
        HandshakeCertificatesFactory(rootCertificatesFactory)
}
