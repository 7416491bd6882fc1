/*
 * Dagger bindings for connectivity: a new LocalIpAddressProvider per request, the network manager
 * and repository, and a named boolean read through the repository.
 */
package com.stripe.stripeterminal.internal.common.connectivity.dagger

import android.net.ConnectivityManager
import com.stripe.stripeterminal.internal.common.connectivity.DefaultNetworkConnectivityRepository
import com.stripe.stripeterminal.internal.common.connectivity.LocalIpAddressProvider
import com.stripe.stripeterminal.internal.common.connectivity.NetworkConnectivityManager
import com.stripe.stripeterminal.internal.common.connectivity.NetworkConnectivityRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ConnectivityModule {
    companion object {
        @Provides
        fun provideDefaultLocalIpAddressProvider() = LocalIpAddressProvider()
    }
}

@Module
class NetworkConnectivityModule {
    @Provides
    fun providesNetworkConnectivityManager(connectivityManager: ConnectivityManager) =
        NetworkConnectivityManager(connectivityManager)

    @Provides
    fun providesNetworkConnectivityRepository(repository: DefaultNetworkConnectivityRepository): NetworkConnectivityRepository =
        repository

    /**
     * Unscoped, so the boolean is computed at injection and doesn't follow later network changes.
     */
    @Provides
    @Named("isNetworkAvailable")
    fun providesIsNetworkAvailable(repository: NetworkConnectivityRepository) = repository.isNetworkAvailable()
}
