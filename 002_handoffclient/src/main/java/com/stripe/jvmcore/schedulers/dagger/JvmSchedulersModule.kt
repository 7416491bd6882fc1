/*
 * Binds the IO dispatcher and an app-named CoroutineScope on it. Both bindings are unscoped, so
 * each @Named("app") request builds a new scope with its own Job.
 */
package com.stripe.jvmcore.schedulers.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object JvmSchedulersModule {
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Named("app")
    fun provideAppScope(ioDispatcher: CoroutineDispatcher) = CoroutineScope(ioDispatcher)
}
