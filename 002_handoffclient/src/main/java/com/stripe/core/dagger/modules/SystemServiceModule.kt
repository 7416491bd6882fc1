/*
 * Exposes ConnectivityManager from the Context's system services; Reusable lets Dagger cache the
 * lookup without tying it to a scope.
 */
package com.stripe.core.dagger.modules

import android.content.Context
import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
object SystemServiceModule {
    @Provides
    @Reusable
    fun provideConnectivityManager(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
