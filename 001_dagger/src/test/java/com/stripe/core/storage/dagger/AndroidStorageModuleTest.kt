/*
 * Runs under Robolectric to check the storage module's factory: the helper gets the supplied
 * application context, and each get builds a new helper.
 */
package com.stripe.core.storage.dagger

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AndroidStorageModuleTest {
    @Test
    fun factoryGivesANewRoomDbHelperForTheContextOnEachGet() {
        val context = RuntimeEnvironment.getApplication()
        // create takes a Provider of Context; the lambda returns the same application on every
        // call.
        val factory = AndroidStorageModule_Companion_ProvideRoomDbHelperFactory.create { context }

        val first = factory.get()

        assertSame(context, first.context)
        assertNotSame(first, factory.get())
    }
}
