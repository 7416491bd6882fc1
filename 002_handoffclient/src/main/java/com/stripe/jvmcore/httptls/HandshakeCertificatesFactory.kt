/*
 * HandshakeCertificatesFactory is built over a RootCertificatesFactory, which takes no arguments.
 */
package com.stripe.jvmcore.httptls

class RootCertificatesFactory

class HandshakeCertificatesFactory(private val rootCertificatesFactory: RootCertificatesFactory)
