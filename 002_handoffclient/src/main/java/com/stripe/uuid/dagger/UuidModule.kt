/*
 * A Dagger module whose @Singleton scope gives each component one UuidGenerator.
 */
package com.stripe.uuid.dagger

import com.stripe.uuid.UuidGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UuidModule {
    @Provides
    @Singleton
    fun provideUuidGenerator() = UuidGenerator()
}
