/*
 * Holds an SdkLoggerFactoryProvider privately and declares no functions of its own.
 */
package com.stripe.logging.terminal.log

import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider

class LoggerFactoryProvider(private val sdkLoggerFactoryProvider: SdkLoggerFactoryProvider)
