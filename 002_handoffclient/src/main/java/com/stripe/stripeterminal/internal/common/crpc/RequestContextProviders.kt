/*
 * Builds the request context that cRPC calls carry, as a map holding at most a session token. The
 * remote reader provider returns the token last stored by setToken, while the logging provider
 * asks its RpcSessionTokenProvider on every call. Both go through sessionTokenContext, so with no
 * token they return an empty map rather than null.
 */
package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.crpcclient.interfaces.AccountIdRepository
import com.stripe.hardware.DeviceInfoProvider
import com.stripe.jvmcore.crpcclient.interfaces.RpcSessionTokenProvider
import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.stripeterminal.internal.common.connectivity.LocalIpAddressProvider
import com.stripe.terminal.api.PosInfoFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

/** The context of requests to the reader: the session token, once [setToken] stored it. */
class RemoteReaderRequestContextProvider(
    private val posInfoFactory: PosInfoFactory,
    private val localIpAddressProvider: LocalIpAddressProvider,
) : CrpcRequestContextProvider {
    @Volatile
    private var token: String? = null

    /** Stores the session token that later requests carry. */
    fun setToken(token: String) {
        this.token = token
    }

    /**
     * The field is read on every call, so requests made before setToken carry an empty map and
     * later ones carry the token.
     */
    override fun requestContext() = sessionTokenContext(token)
}

/** The context of log uploads: the session token, once there is one. */
class LoggingRequestContextProvider(
    private val posInfoFactory: Provider<PosInfoFactory>,
    private val rpcSessionTokenProvider: RpcSessionTokenProvider,
    private val plymouthRequestContextProvider: PlymouthRequestContextProvider,
) : CrpcRequestContextProvider {
    /**
     * The token is fetched on every call rather than kept, so a changed session token shows up on
     * the next request.
     */
    override fun requestContext() = sessionTokenContext(rpcSessionTokenProvider.sessionToken())
}

/**
 * Example: a null token gives an empty map; a token t gives a one-entry map with key session_token
 * and value t.
 */
private fun sessionTokenContext(token: String?) = token?.let { mapOf("session_token" to it) }.orEmpty()

class PlymouthRequestContextProvider(
    private val rpcSessionTokenProvider: RpcSessionTokenProvider,
    private val applicationInformationProvider: ApplicationInformationProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val posInfoFactory: Provider<PosInfoFactory>,
    private val localIpAddressProvider: LocalIpAddressProvider,
)

/** Makes the request context provider that log uploads carry from the [LoggingRequestContextProvider]. */
fun interface LoggingCrpcRequestContextProviderFactory {
    fun create(provider: LoggingRequestContextProvider): CrpcRequestContextProvider
}

@Reusable
class IdentifierHeadersInterceptor @Inject constructor(
    private val rpcSessionTokenProvider: RpcSessionTokenProvider,
    private val accountIdRepository: AccountIdRepository,
    private val userAgentProvider: UserAgentProvider,
)

class ObservabilityClientFailuresInterceptor
