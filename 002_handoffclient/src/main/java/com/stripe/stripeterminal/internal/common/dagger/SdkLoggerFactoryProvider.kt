/*
 * Declares SdkLoggerFactoryProvider, a class with no members, which LogModule wraps.
 */
package com.stripe.stripeterminal.internal.common.dagger

class SdkLoggerFactoryProvider
