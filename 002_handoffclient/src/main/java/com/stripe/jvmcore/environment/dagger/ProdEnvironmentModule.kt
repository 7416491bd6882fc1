/*
 * Binds one singleton EnvironmentProvider whose name is the literal prod.
 */
package com.stripe.jvmcore.environment.dagger

import com.stripe.jvmcore.environment.EnvironmentProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ProdEnvironmentModule {
    @Provides
    @Singleton
    fun provideProdEnvironmentProvider() = EnvironmentProvider("prod")
}
