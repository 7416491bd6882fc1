/*
 * Declares the client-logger API type, holding the CrpcClient it is given.
 */
package com.stripe.proto.terminal.clientlogger.pub.api

import com.stripe.crpcclient.CrpcClient

class ClientLoggerApi(private val client: CrpcClient)
