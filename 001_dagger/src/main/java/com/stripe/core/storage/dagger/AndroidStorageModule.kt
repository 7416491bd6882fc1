/*
 * Binds RoomDbHelper to whatever Context the graph supplies. The binding is unscoped, so each
 * injection builds a new helper.
 */
package com.stripe.core.storage.dagger

import android.content.Context
import com.stripe.core.storage.RoomDbHelper
import dagger.Module
import dagger.Provides

@Module
class AndroidStorageModule {
    companion object {
        @Provides
        fun provideRoomDbHelper(context: Context): RoomDbHelper = RoomDbHelper(context)
    }
}
