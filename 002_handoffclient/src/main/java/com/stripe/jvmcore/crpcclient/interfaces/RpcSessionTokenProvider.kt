package com.stripe.jvmcore.crpcclient.interfaces

/** Gives the session token requests carry, if there is one yet. */
fun interface RpcSessionTokenProvider {
    fun sessionToken(): String?
}
