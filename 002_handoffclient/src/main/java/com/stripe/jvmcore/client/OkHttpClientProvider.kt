/*
 * Holds what the HTTP client is built from: an interceptor set, a flag, an optional event-listener
 * factory, and a TLS handshake certificates factory.
 */
package com.stripe.jvmcore.client

import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory
import java.util.Optional
import okhttp3.EventListener
import okhttp3.Interceptor

class OkHttpClientProvider(
    private val interceptors: Set<Interceptor>,
    private val cotsIncluded: Boolean,
    private val eventListenerFactory: Optional<EventListener.Factory>,
    private val handshakeCertificatesFactory: HandshakeCertificatesFactory,
)
