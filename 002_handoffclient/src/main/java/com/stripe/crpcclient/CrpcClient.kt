/*
 * Declares what a CRPC client is built from: an OkHttp client provider, a BaseUrlProvider over the
 * environment, a provider of string request context, an interceptor for client failures and one
 * for identifier headers, and a log writer.
 */
package com.stripe.crpcclient

import com.stripe.jvmcore.client.OkHttpClientProvider
import com.stripe.jvmcore.environment.EnvironmentProvider
import com.stripe.logwriter.TerminalLogWriter
import com.stripe.stripeterminal.internal.common.crpc.IdentifierHeadersInterceptor
import com.stripe.stripeterminal.internal.common.crpc.ObservabilityClientFailuresInterceptor

/** Supplies the context each request carries. */
interface CrpcRequestContextProvider {
    fun requestContext(): Map<String, String>
}

class BaseUrlProvider(private val environmentProvider: EnvironmentProvider)

class CrpcClient(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val baseUrlProvider: BaseUrlProvider,
    private val requestContextProvider: CrpcRequestContextProvider,
    private val failuresInterceptor: ObservabilityClientFailuresInterceptor,
    private val identifierHeadersInterceptor: IdentifierHeadersInterceptor,
    private val logWriter: TerminalLogWriter,
)
