/*
 * Holds a mutable session token, which is null until something assigns it.
 */
package com.stripe.terminal.tokenrepositories

class SessionTokenRepository {
    var sessionToken: String? = null
}
