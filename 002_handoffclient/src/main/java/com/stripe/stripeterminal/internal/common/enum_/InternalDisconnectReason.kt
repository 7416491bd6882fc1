/*
 * Declares InternalDisconnectReason as an enum class with no constants.
 */
package com.stripe.stripeterminal.internal.common.enum_

enum class InternalDisconnectReason
