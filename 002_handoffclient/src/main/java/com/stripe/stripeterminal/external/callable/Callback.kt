/*
 * Declares the Callback interface, which has no members of its own.
 */
package com.stripe.stripeterminal.external.callable

interface Callback
