/*
 * Supplies a RoomDbHelper to Dagger by fetching a Context from the injected provider and passing
 * it to the companion module's provideRoomDbHelper, rejecting a null result.
 */
package com.stripe.core.storage.dagger;

import android.content.Context;

import com.stripe.core.storage.RoomDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidStorageModule_Companion_ProvideRoomDbHelperFactory implements Factory<RoomDbHelper> {
  private final Provider<Context> contextProvider;

  public AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDbHelper get() {
    // Nothing is cached here, so each get() fetches the Context again and calls the companion
    // method again.
    return provideRoomDbHelper(contextProvider.get());
  }

  public static AndroidStorageModule_Companion_ProvideRoomDbHelperFactory create(
      Provider<Context> contextProvider) {
    return new AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(contextProvider);
  }

  public static RoomDbHelper provideRoomDbHelper(Context context) {
    // Throws NullPointerException if the companion method returns null, so callers never receive a
    // null helper.
    return Preconditions.checkNotNullFromProvides(AndroidStorageModule.Companion.provideRoomDbHelper(context));
  }
}
