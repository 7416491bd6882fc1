/*
 * A Dagger factory that supplies the companion module's UTC clock. Both get() and the static
 * provideDefaultClock() call into TimeModule.Companion, and checkNotNullFromProvides rejects a
 * null result. create() returns a new factory on each call.
 */
package com.stripe.time.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

public final class TimeModule_Companion_ProvideDefaultClock {
  /**
   * The constructor is private because the outer class only groups the nested factory.
   */
  private TimeModule_Companion_ProvideDefaultClock() {
  }

  public static final class kmpcore_time_wiringFactory implements Factory<Clock> {
    public kmpcore_time_wiringFactory() {
    }

    @Override
    public Clock get() {
      return provideDefaultClock();
    }

    public static kmpcore_time_wiringFactory create() {
      return new kmpcore_time_wiringFactory();
    }

    public static Clock provideDefaultClock() {
      return Preconditions.checkNotNullFromProvides(TimeModule.Companion.provideDefaultClock$handoffclient_publish());
    }
  }
}
