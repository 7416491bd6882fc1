/*
 * KmpClientLoggerApi is built on the CrpcClient it is given.
 */
package com.stripe.crpcclient.api

import com.stripe.crpcclient.CrpcClient

class KmpClientLoggerApi(private val client: CrpcClient)
