/*
 * Binds one singleton OkHttpClientProvider from the interceptor set, the named cotsIncluded flag,
 * an optional event-listener factory and the handshake certificates factory.
 */
package com.stripe.jvmcore.client.dagger

import com.stripe.jvmcore.client.OkHttpClientProvider
import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds
import java.util.Optional
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.EventListener
import okhttp3.Interceptor

/** The HTTP client, with the [Interceptor]s other modules add to its set (none here). */
@Module(includes = [HttpClientBaseModule.Interceptors::class])
class HttpClientBaseModule {
    @Provides
    @Singleton
    fun provideOkHttpClientProvider(
        interceptors: @JvmSuppressWildcards Set<Interceptor>,
        @Named("cotsIncluded") cotsIncluded: Boolean,
        eventListenerFactory: Optional<EventListener.Factory>,
        handshakeCertificatesFactory: HandshakeCertificatesFactory,
    ) = OkHttpClientProvider(interceptors, cotsIncluded, eventListenerFactory, handshakeCertificatesFactory)

    @Module
    interface Interceptors {
        // Declaring the set lets it resolve to an empty set instead of failing as a missing
        // binding.
        @Multibinds
        fun interceptors(): Set<Interceptor>
    }
}
