/*
 * Holds an application information provider and a logger factory, and declares no methods.
 */
package com.stripe.terminal.api

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider

class PosInfoFactory(
    private val applicationInformationProvider: ApplicationInformationProvider,
    private val loggerFactory: LoggerFactory,
)
