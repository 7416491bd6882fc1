/*
 * A Dagger module that supplies Clock.systemUTC() without a scope.
 */
package com.stripe.time.dagger

import dagger.Module
import dagger.Provides
import java.time.Clock

@Module
class TimeModule {
    companion object {
        @Provides
        internal fun provideDefaultClock(): Clock = Clock.systemUTC()
    }
}
