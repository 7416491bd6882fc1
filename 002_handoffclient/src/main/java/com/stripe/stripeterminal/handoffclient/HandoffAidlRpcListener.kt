package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/** Receives the reply to one request: the decoded response, or the failure to get or decode it. */
abstract class HandoffAidlRpcListener<T>(private val adapter: ProtoAdapter<T>, loggerFactory: LoggerFactory) {
    abstract fun handleResponseContent(result: T)

    abstract fun handleException(e: TerminalException)

    internal fun onReply(reply: Result<ByteArray>) = reply.mapCatching(adapter::decode).fold(::handleResponseContent) {
        handleException(TerminalException(TerminalErrorCode.READER_COMMUNICATION_ERROR, it.toString()))
    }
}

/** Registered while a reader is connected, for the updates the reader app sends. */
class HandoffRpcCallbackListener
