/*
 * Declares the apps-on-devices controller chain, built only from constructor parameters: the
 * controller holds the updater controller, which holds an RPC client, and both the updater
 * controller and that client are given an updater server.
 */
package com.stripe.stripeterminal.handoffclient.appsondevices.controller

import com.stripe.core.aidlrpc.AidlServers
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import com.stripe.wirecrpc.AidlWireClient

class AppsOnDevicesController(
    private val updaterController: AppsOnDevicesUpdaterController,
    private val loggerFactory: LoggerFactory,
    private val errorReporter: ErrorReporter,
)

class AppsOnDevicesUpdaterController(
    private val rpcClient: UpdaterRpcClient,
    private val updaterServer: AidlServers.Updater,
    private val loggerFactory: LoggerFactory,
)

class UpdaterRpcClient(private val wireClient: AidlWireClient, private val updaterServer: AidlServers.Updater)
