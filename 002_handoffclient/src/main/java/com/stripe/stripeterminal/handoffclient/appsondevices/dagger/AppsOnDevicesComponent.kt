/*
 * Exposes the apps-on-devices entry points: the controller, plus the metric logger, trace logger
 * and log initializer from the shared logging setup.
 */
package com.stripe.stripeterminal.handoffclient.appsondevices.dagger

import com.stripe.jvmcore.logging.terminal.contracts.LogInitializer
import com.stripe.loggingmodels.MetricLogger
import com.stripe.loggingmodels.TraceLogger
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.AppsOnDevicesController

/** The apps-on-devices graph; [DaggerAppsOnDevicesComponent.builder] makes one. */
interface AppsOnDevicesComponent {
    fun getAppsOnDevicesController(): AppsOnDevicesController

    fun getMetricLogger(): MetricLogger

    fun getTraceLogger(): TraceLogger

    fun getLogInitializer(): LogInitializer
}
