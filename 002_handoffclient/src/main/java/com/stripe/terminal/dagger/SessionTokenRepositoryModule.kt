/*
 * A Dagger module whose @Singleton scope gives each component one shared SessionTokenRepository.
 */
package com.stripe.terminal.dagger

import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SessionTokenRepositoryModule {
    @Provides
    @Singleton
    fun provideSessionTokenRepository() = SessionTokenRepository()
}
