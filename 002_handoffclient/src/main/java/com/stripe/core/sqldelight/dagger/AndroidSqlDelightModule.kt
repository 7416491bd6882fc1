/*
 * Binds, as singletons on the Android Context, the SQLDelight DriverFactory and a RunDbOperation
 * that also receives the named debugFlavor flag. LogRepository receives both.
 */
package com.stripe.core.sqldelight.dagger

import android.content.Context
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AndroidSqlDelightModule {
    @Provides
    @Singleton
    fun provideSqlDelightDriverFactory(context: Context) = DriverFactory(context)

    @Provides
    @Singleton
    fun provideRunDbOperation(context: Context, @Named("debugFlavor") debugFlavor: Boolean) =
        RunDbOperation(context, debugFlavor)
}
