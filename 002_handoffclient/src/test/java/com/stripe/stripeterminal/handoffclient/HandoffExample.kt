package com.stripe.stripeterminal.handoffclient

import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule
import com.stripe.currency.Amount
import com.stripe.jvmcore.logging.terminal.dagger.LogLevelModule
import com.stripe.loggingmodels.LogLevel
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.handoffclient.appsondevices.dagger.DaggerAppsOnDevicesComponent
import com.stripe.stripeterminal.internal.common.dagger.ContextModule
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The example: does the host app's part under Robolectric. Surefire's default patterns leave it out of `verify`;
 * the README gives its command.
 */
@RunWith(RobolectricTestRunner::class)
class HandoffExample : HandoffHarness() {
    @Test
    fun run() {
        // This is a second Dagger graph, separate from the harness's handoff component, built with
        // true for the feature-flag and monitor-log modules and logging at ERROR.
        val appsOnDevices = DaggerAppsOnDevicesComponent.builder()
            .contextModule(ContextModule(app))
            .sqliteFeatureFlagRepositoryModule(SqliteFeatureFlagRepositoryModule(true))
            .logLevelModule(LogLevelModule(LogLevel.ERROR))
            .monitorLogSystemModule(MonitorLogSystemModule(true))
            .build()
        println("apps-on-devices controller: ${appsOnDevices.getAppsOnDevicesController()}")
        println("trace logger: ${appsOnDevices.getTraceLogger()}")
        println("metric logger: ${appsOnDevices.getMetricLogger()}")
        println("log initializer: ${appsOnDevices.getLogInitializer()}")

        // The default version 2200100 is the lowest one the tests accept for reader settings, so
        // the getReaderSettings call below does not fail.
        val reader = connect()
        println("connected reader: ${reader.serialNumber}")
        val created = call {
            controller.onCreatePaymentIntent(
                PaymentIntentParameters(2599, "eur"), CreateConfiguration(OfflineBehavior.PREFER_ONLINE),
            )
        }
        println("created: ${created.id} ${created.amount} ${created.currency} ${created.status}")
        // Positional arguments: intentId is created.id and enableCustomerCancellation is true,
        // while every other flag is false and every optional value is null.
        val collected = collect<PaymentMethodData> { done, failed ->
            controller.startPaymentCollection(
                Amount(created.amount, created.currency), done, failed, false, false, false, created.id, null, null,
                null, null, true, null, false, null, null, null,
            )
        }
        println("collected card: ${collected.ipPaymentMethod}")
        // The collected PaymentMethodData travels on the intent passed to confirm, and the status
        // is still the one from creation.
        val toConfirm = PaymentIntent(created.id, created.amount, created.currency, created.status, collected)
        val confirmed = call { controller.confirmPayment(toConfirm, null, null) }
        println("confirmed: ${confirmed.id} ${confirmed.amount} ${confirmed.currency} ${confirmed.status}")
        val settings = call { controller.getReaderSettings() }
        println("reader settings: ${settings?.let { "text to speech ${it.textToSpeechEnabled}" } ?: "none set"}")
    }
}
