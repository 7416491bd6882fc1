/*
 * Answers whether the active network has internet capability by reading that network's
 * capabilities from ConnectivityManager, behind an interface callers can depend on instead of the
 * Android manager.
 */
package com.stripe.stripeterminal.internal.common.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * With no active network or no capabilities, the ?. chain yields null, and null == true is false,
 * so the answer is false.
 */
class NetworkConnectivityManager(private val connectivityManager: ConnectivityManager) {
    /** Whether the active network reaches the internet. */
    fun isNetworkAvailable() = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

interface NetworkConnectivityRepository {
    fun isNetworkAvailable(): Boolean
}

@Singleton
class DefaultNetworkConnectivityRepository @Inject constructor(
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val ioDispatcher: CoroutineDispatcher,
) : NetworkConnectivityRepository {
    override fun isNetworkAvailable() = networkConnectivityManager.isNetworkAvailable()
}

class LocalIpAddressProvider
