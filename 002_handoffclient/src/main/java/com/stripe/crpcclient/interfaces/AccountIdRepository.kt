/*
 * AccountIdRepository takes no constructor arguments and declares no members.
 */
package com.stripe.crpcclient.interfaces

class AccountIdRepository
