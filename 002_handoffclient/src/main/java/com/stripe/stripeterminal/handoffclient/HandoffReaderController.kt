/*
 * Drives a reader over a handoff RPC channel. Each controller operation becomes a named request on
 * the handoff service, and most request operations block the calling thread until a response
 * listener settles a CompletableDeferred. Calls follow an order: discoverReaders binds the RPC
 * client to readerAidlServer, connectReader installs the update listener, and onActivateReader
 * stores the session token. Each of the other public operations first requires
 * terminalStatusManager to report an active reader. Collection-style operations return as soon as
 * the request is dispatched and report through the callbacks handed to their listeners. On the
 * shown error paths, a READER_COMMUNICATION_ERROR unbinds the client as an unexpected disconnect.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AidlServices
import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.currency.Amount
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.jvmcore.terminal.requestfactories.JackRabbitApiRequestFactory
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsResult
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.proto.api.sdk.CancelCollectDataRequest
import com.stripe.proto.api.sdk.CancelCollectDataResponse
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.proto.api.sdk.CancelConfirmInteracRefundResponse
import com.stripe.proto.api.sdk.CancelConfirmPaymentIntentResponse
import com.stripe.proto.api.sdk.CancelConfirmSetupIntentResponse
import com.stripe.proto.api.sdk.CancelPaymentIntentResponse
import com.stripe.proto.api.sdk.CancelSetupIntentResponse
import com.stripe.proto.api.sdk.CollectDataRequest
import com.stripe.proto.api.sdk.ConfirmInteracRefundResponse
import com.stripe.proto.api.sdk.ConfirmPaymentResponse
import com.stripe.proto.api.sdk.ConfirmSetupIntentResponse
import com.stripe.proto.api.sdk.CreatePaymentIntentResponse
import com.stripe.proto.api.sdk.CreateSetupIntentResponse
import com.stripe.proto.api.sdk.DiscoverReadersResponse
import com.stripe.proto.api.sdk.GetReaderSettingsResponse
import com.stripe.proto.api.sdk.OnPaymentMethodCollectedForPaymentIntentResponse
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.api.sdk.QueryPaymentIntentNextActionsResponse
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.proto.api.sdk.SetReaderSettingsResponse
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentOfflineDetails
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineId
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.extensions.CancelPaymentIntentResponseExtensions.CancelPaymentIntentResponseResult
import com.stripe.stripeterminal.internal.common.extensions.CancelPaymentIntentResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.CancelSetupIntentResponseExtensions.CancelSetupIntentResponseResult
import com.stripe.stripeterminal.internal.common.extensions.CancelSetupIntentResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmInteracRefundResponseExtensions.ConfirmInteracRefundResponseResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmInteracRefundResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmPaymentResponseExtensions.ConfirmPaymentResponseResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmPaymentResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmSetupIntentResponseExtensions.ConfirmSetupIntentResponseResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmSetupIntentResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.CreateSetupIntentResponseExtensions.CreateSetupIntentResponseResult
import com.stripe.stripeterminal.internal.common.extensions.CreateSetupIntentResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.toOfflineBehaviorProto
import com.stripe.stripeterminal.internal.common.makers.PaymentMethodDataMaker
import com.stripe.stripeterminal.internal.common.makers.ReaderMaker
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.stripe.stripeterminal.internal.models.PaymentMethodData

import javax.inject.Provider

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

/** A RemoteReaderController for handoff readers. */
class HandoffReaderController(
    private val handoffRpcClient: HandoffRpcClient,
    private val jackRabbitApiRequestFactory: JackRabbitApiRequestFactory,
    private val remoteReaderRequestContextProvider: CrpcRequestContextProvider,
    private val callbackListenerFactory: Provider<HandoffRpcCallbackListener>,
    private val loggerFactory: LoggerFactory,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val terminalStatusManager: TerminalStatusManager,
    private val readerAidlServer: AidlServers.Reader,
) : RemoteReaderController(logger) {
    /**
     * Read through on every access rather than cached, so the connected state is whatever
     * terminalStatusManager reports at that moment; nothing in this class assigns it.
     */
    override val activeReader: Reader?
        get() = terminalStatusManager.getActiveReader()

    /**
     * Sends ACTIVATE_TERMINAL and waits for the reply. Like discoverReaders, and unlike the other
     * request methods, it does not check for an active reader first. The request carries the
     * connection token and the configuration's failIfInUse flag.
     */
    override fun onActivateReader(
        reader: Reader, connectionToken: String,
        connectionConfiguration: ConnectionConfiguration,
    ): ActivateTerminalResponse {
        logger.i("onActivateReader", "reader" to reader)

        // The deferred is the hand-off point between the listener, which is given it, and the
        // caller blocked below; its type fixes what this method can return.
        val deferred = CompletableDeferred<ActivateTerminalResponse>()
        handoffRpcClient.makeRequest<ActivateTerminalResponse>(
            AidlServices.ReaderService.HandoffService,
            "ACTIVATE_TERMINAL", jackRabbitApiRequestFactory.activateTerminal(
                connectionToken, connectionConfiguration.failIfInUse
            ),
            ActivateReaderListener(
                deferred, this,
                ActivateTerminalResponse.ADAPTER, loggerFactory
            )
        )

        // runBlocking parks the calling thread until the deferred is completed. If it completes
        // exceptionally, await rethrows that exception here, so the caller sees a thrown exception
        // and the token below is never stored.
        val response = runBlocking { deferred.await() }

        (remoteReaderRequestContextProvider
                as RemoteReaderRequestContextProvider).setToken(response.session_token)

        // The session token from the response has been stored on the request context provider
        // above. That step casts to RemoteReaderRequestContextProvider, so injecting any other
        // CrpcRequestContextProvider would throw ClassCastException there.
        return response
    }

    override fun onCreatePaymentIntent(
        paymentIntentParameters: PaymentIntentParameters,
        createConfiguration: CreateConfiguration
    ): PaymentIntent {
        // This guard opens every method that requires a connection, so NOT_CONNECTED_TO_READER is
        // thrown before any request is built or sent.
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        val deferred = CompletableDeferred<PaymentIntent>()

        // The string names the remote method on the handoff service. The listener gets the
        // deferred, this controller and the ADAPTER for the reply type, and the outcome reaches
        // the caller only through that deferred.
        handoffRpcClient.makeRequest<CreatePaymentIntentResponse>(
            AidlServices.ReaderService.HandoffService,
            "CREATE_JACK_RABBIT_PAYMENT_INTENT",
            jackRabbitApiRequestFactory.createPaymentIntent(
                paymentIntentParameters,
                createConfiguration
            ),
            CreatePaymentIntentListener(
                deferred, this, CreatePaymentIntentResponse.ADAPTER,
                loggerFactory
            )
        )

        // The returned PaymentIntent is whatever value the listener completes the deferred with; a
        // failure surfaces here as the rethrown exception.
        return runBlocking { deferred.await() }
    }

    @Throws(TerminalException::class)
    fun createSetupIntent(
        setupIntentParameters: SetupIntentParameters,
        createConfiguration: CreateConfiguration
    ): SetupIntent {
        // Check connected to reader
        if (activeReader == null) {
            // Thrown synchronously, before a deferred exists, so no request is sent and nothing is
            // waited on.
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        // Unlike onCreatePaymentIntent, this method handles the reply in an inline listener
        // instead of a named listener class.
        logger.i("createSetupIntent")
        // Completed only inside the anonymous listener below, either with the created SetupIntent
        // or with an exception.
        val deferred = CompletableDeferred<SetupIntent>()

        // The type argument is inferred from the listener's declared response type here, not
        // written out as in the other calls.
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CREATE_JACK_RABBIT_SETUP_INTENT",
            jackRabbitApiRequestFactory.createSetupIntent(
                setupIntentParameters,
                createConfiguration
            ),
            object : HandoffAidlRpcListener<CreateSetupIntentResponse>(
                CreateSetupIntentResponse.ADAPTER, loggerFactory
            ) {
                // toResult splits the decoded reply into Error and Success. On Error, a reader
                // communication error first unbinds the client, and then the deferred fails so the
                // blocked caller rethrows the same exception.
                override fun handleResponseContent(result: CreateSetupIntentResponse) {
                    when (val response = result.toResult()) {
                        is CreateSetupIntentResponseResult.Error -> {
                            val exception = response.exception
                            disconnectOnReaderCommunicationError(exception)
                            deferred.completeExceptionally(exception)
                        }
                        is CreateSetupIntentResponseResult.Success -> {
                            deferred.complete(response.setupIntent)
                        }
                    }
                }

                // Failures that the listener reports instead of a decoded reply take the same path
                // as an Error result: disconnect on communication errors, then fail the deferred.
                override fun handleException(e: TerminalException) {
                    disconnectOnReaderCommunicationError(e)
                    deferred.completeExceptionally(e)
                }
            })

        return runBlocking { deferred.await() }
    }

    /**
     * Sends the same factory request as cancelCollectPaymentMethod and decodes the same response
     * type. It differs only in the CANCEL_REFUND_COLLECT method name and the refund-specific
     * listener class.
     */
    @Throws(TerminalException::class)
    fun cancelCollectInteracRefundMethod() {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("cancelCollectInteracRefundMethod")
        val deferred = CompletableDeferred<Unit>()
        // Blocks through the deferred like the other cancel calls, so the cancel has been
        // answered, or has failed, when this method returns.
        handoffRpcClient.makeRequest<CancelCollectPaymentMethodResponse>(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_REFUND_COLLECT",
            jackRabbitApiRequestFactory.cancelCollectPaymentMethod(),
            CancelCollectInteracRefundListener(
                deferred,
                this,
                CancelCollectPaymentMethodResponse.ADAPTER,
                loggerFactory
            )
        )
        runBlocking { deferred.await() }
    }

    /**
     * Sends CANCEL_COLLECT and waits. A collection started by startPaymentCollection reports
     * through its own callbacks, not through this call.
     */
    @Throws(TerminalException::class)
    override fun cancelCollectPaymentMethod() {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("cancelCollectPaymentMethod")
        val deferred = CompletableDeferred<Unit>()
        // Uses CancelCollectPaymentMethodListener, while the refund and setup-intent variants use
        // their own listener classes with this same response ADAPTER.
        handoffRpcClient.makeRequest<CancelCollectPaymentMethodResponse>(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_COLLECT",
            jackRabbitApiRequestFactory.cancelCollectPaymentMethod(),
            CancelCollectPaymentMethodListener(
                deferred,
                this,
                CancelCollectPaymentMethodResponse.ADAPTER,
                loggerFactory
            )
        )
        runBlocking { deferred.await() }
    }

    /**
     * Uses the setup-intent cancel request from the factory under CANCEL_SETUP_INTENT_COLLECT, but
     * decodes the reply with the CancelCollectPaymentMethodResponse ADAPTER shared with the other
     * collect cancels.
     */
    @Throws(TerminalException::class)
    fun cancelCollectSetupIntentPaymentMethod() {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("cancelCollectSetupIntentPaymentMethod")
        val deferred = CompletableDeferred<Unit>()
        handoffRpcClient.makeRequest<CancelCollectPaymentMethodResponse>(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_SETUP_INTENT_COLLECT",
            jackRabbitApiRequestFactory.cancelSetupIntentPaymentMethod(),
            CancelCollectSetupIntentPaymentMethodListener(
                deferred,
                this,
                CancelCollectPaymentMethodResponse.ADAPTER,
                loggerFactory
            )
        )
        runBlocking { deferred.await() }
    }

    /**
     * Connection is checked before support, so with no active reader the caller gets
     * NOT_CONNECTED_TO_READER rather than UNSUPPORTED_OPERATION; no request is ever sent.
     */
    @Throws(TerminalException::class)
    override fun clearReaderDisplay() {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Clear reader display isn't yet supported with this type of reader",
        )
    }

    /**
     * Confirms a refund against the given payment method and reason, blocking until the refund or
     * an error arrives.
     */
    @Throws(TerminalException::class)
    fun confirmInteracRefund(
        refundParams: RefundParameters,
        paymentMethod: PaymentMethod,
        reason: String
    ): Refund {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("confirmInteracRefund")

        val deferred = CompletableDeferred<Refund>()

        handoffRpcClient.makeRequest<ConfirmInteracRefundResponse>(
            AidlServices.ReaderService.HandoffService,
            "CONFIRM_REFUND",
            jackRabbitApiRequestFactory.confirmInteracRefund(refundParams, paymentMethod, reason),
            object :
                HandoffAidlRpcListener<ConfirmInteracRefundResponse>(
                    ConfirmInteracRefundResponse.ADAPTER, loggerFactory
                ) {
            // Error results and listener failures both go through
            // completeExceptionallyAndDisconnectIfCommunicationError, which is the inline pattern
            // used by createSetupIntent folded into one call.
            override fun handleResponseContent(result: ConfirmInteracRefundResponse) {
                when (val response = result.toResult()) {
                    is ConfirmInteracRefundResponseResult.Error -> {
                        completeExceptionallyAndDisconnectIfCommunicationError(deferred, response.exception)
                    }
                    is ConfirmInteracRefundResponseResult.Success -> {
                        deferred.complete(response.refund)
                    }
                }
            }

            // Same treatment as an Error result, so the waiting caller always gets a
            // TerminalException from either failure route.
            override fun handleException(e: TerminalException) {
                completeExceptionallyAndDisconnectIfCommunicationError(deferred, e)
            }
        })

        // Yields the Refund from the Success branch; nothing else completes this deferred
        // normally.
        return runBlocking { deferred.await() }
    }

    /**
     * Sends CANCEL_CONFIRM_REFUND and blocks until its listener completes the Unit deferred. The
     * result comes back only through that wait, not through the callback parameter.
     */
    @Throws(TerminalException::class)
    fun cancelConfirmInteracRefund(callback: Callback) {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("cancelConfirmInteracRefund")
        val deferred = CompletableDeferred<Unit>()
        handoffRpcClient.makeRequest<CancelConfirmInteracRefundResponse>(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_CONFIRM_REFUND",
            jackRabbitApiRequestFactory.cancelConfirmInteracRefund(),
            CancelConfirmInteracRefundListener(
                deferred,
                this,
                CancelConfirmInteracRefundResponse.ADAPTER,
                loggerFactory
            )
        )
        runBlocking { deferred.await() }
    }

    /**
     * Confirms the intent and may need two round trips. When the first reply says REQUIRES_ACTION,
     * a follow-up request completes the same deferred, so the caller stays blocked across both.
     */
    @Throws(TerminalException::class)
    override fun confirmPayment(paymentIntent: PaymentIntent, amountSurcharge: Long?, returnUrl: String?): PaymentIntent {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        // Logs only the intent id rather than the whole intent.
        logger.i("confirmPayment", "paymentIntent" to paymentIntent.id)

        val deferred = CompletableDeferred<PaymentIntent>()
        // The request carries nonCardPaymentMethod when present, otherwise ipPaymentMethod,
        // otherwise null. For example, data with only ipPaymentMethod set sends that one. Offline
        // details are converted to proto only when non-null.
        handoffRpcClient.makeRequest<ConfirmPaymentResponse>(
            AidlServices.ReaderService.HandoffService,
            "CONFIRM_PAYMENT",
            jackRabbitApiRequestFactory.confirmPayment(
                paymentIntent.id,
                paymentIntent.paymentMethodData?.nonCardPaymentMethod
                    ?: paymentIntent.paymentMethodData?.ipPaymentMethod,
                amountSurcharge,
                returnUrl,
                paymentIntent.offlineDetails?.let { ProtoConverter.toProtoOfflineDetails(it) }
            ),
            object :
                HandoffAidlRpcListener<ConfirmPaymentResponse>(
                    ConfirmPaymentResponse.ADAPTER, loggerFactory
                ) {
            // Runs as a member of the anonymous listener, which is why the controller's logger is
            // reached through the qualified this.
            override fun handleResponseContent(result: ConfirmPaymentResponse) {
                this@HandoffReaderController.logger.i("confirmPayment - handleResponseContent",
                    "paymentIntent" to paymentIntent.id,
                    "result" to result,
                )
                // Error replies fail the deferred, after a disconnect if the error is a reader
                // communication error; Success replies are checked for a pending action next.
                when (val response = result.toResult()) {
                    is ConfirmPaymentResponseResult.Error -> {
                        completeExceptionallyAndDisconnectIfCommunicationError(deferred, response.exception)
                    }
                    is ConfirmPaymentResponseResult.Success -> {
                        // A REQUIRES_ACTION intent is not returned. The deferred passes to
                        // HandlePaymentIntentNextActionsListener for a
                        // HANDLE_PAYMENT_INTENT_NEXT_ACTIONS request, built from the id of the
                        // intent the caller passed in rather than the one in the reply.
                        if (response.paymentIntent.status == PaymentIntentStatus.REQUIRES_ACTION) {
                            handoffRpcClient.makeRequest<QueryPaymentIntentNextActionsResponse>(
                                AidlServices.ReaderService.HandoffService,
                                "HANDLE_PAYMENT_INTENT_NEXT_ACTIONS",
                                jackRabbitApiRequestFactory.handlePaymentIntentNextActions(paymentIntent.id!!),
                                HandlePaymentIntentNextActionsListener(
                                    deferred,
                                    this@HandoffReaderController,
                                    QueryPaymentIntentNextActionsResponse.ADAPTER,
                                    loggerFactory
                                )
                            )
                        } else {
                            // Any other status ends the wait with the intent from the reply.
                            deferred.complete(response.paymentIntent)
                        }
                    }
                }
            }

            // Logged at error level with the intent id, then handled like an Error reply.
            override fun handleException(e: TerminalException) {
                this@HandoffReaderController.logger.e(
                    "confirmPayment - handleException", e, "paymentIntent" to paymentIntent.id
                )
                completeExceptionallyAndDisconnectIfCommunicationError(deferred, e)
            }
        })

        // Returns after the first reply, or after the next-actions reply when one was chained.
        return runBlocking { deferred.await() }
    }

    /**
     * Sends CANCEL_CONFIRM_PAYMENT_INTENT and blocks on the listener; only the Unit deferred
     * reports the outcome.
     */
    @Throws(TerminalException::class)
    override fun cancelConfirmPaymentIntent(callback: Callback) {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("cancelConfirmPaymentIntent")
        val deferred = CompletableDeferred<Unit>()
        handoffRpcClient.makeRequest<CancelConfirmPaymentIntentResponse>(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_CONFIRM_PAYMENT_INTENT",
            jackRabbitApiRequestFactory.cancelConfirmPaymentIntent(),
            CancelConfirmPaymentIntentListener(
                deferred,
                this,
                CancelConfirmPaymentIntentResponse.ADAPTER,
                loggerFactory
            )
        )
        runBlocking { deferred.await() }
    }

    /**
     * Sends nothing to the reader. It only throws when no reader is active and otherwise returns
     * at once.
     */
    @Throws(TerminalException::class)
    override fun finishConfirmPayment() {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }
    }

    /**
     * Confirms a setup intent by id, attaching converted offline details only when the intent has
     * them, and blocks for the updated intent.
     */
    @Throws(TerminalException::class)
    override fun confirmSetupIntent(setupIntent: SetupIntent): SetupIntent {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("confirmSetupIntent")
        val deferred = CompletableDeferred<SetupIntent>()
        handoffRpcClient.makeRequest<ConfirmSetupIntentResponse>(
            AidlServices.ReaderService.HandoffService,
            "CONFIRM_SETUP_INTENT",
            jackRabbitApiRequestFactory.confirmSetupIntent(
                setupIntent.id,
                setupIntent.offlineDetails?.let { ProtoConverter.toProtoOfflineDetails(it) }
            ),
            object :
                HandoffAidlRpcListener<ConfirmSetupIntentResponse>(
                    ConfirmSetupIntentResponse.ADAPTER, loggerFactory
                ) {
            // Same Error and Success split as confirmInteracRefund, with the confirmed SetupIntent
            // as the success value.
            override fun handleResponseContent(result: ConfirmSetupIntentResponse) {
                when (val response = result.toResult()) {
                    is ConfirmSetupIntentResponseResult.Error -> {
                        completeExceptionallyAndDisconnectIfCommunicationError(deferred, response.exception)
                    }
                    is ConfirmSetupIntentResponseResult.Success -> {
                        deferred.complete(response.setupIntent)
                    }
                }
            }

            // Listener failures end the wait the same way as an Error reply.
            override fun handleException(e: TerminalException) {
                completeExceptionallyAndDisconnectIfCommunicationError(deferred, e)
            }
        })

        return runBlocking { deferred.await() }
    }

    /**
     * Sends CANCEL_CONFIRM_SETUP_INTENT and waits, like the other cancel-confirm calls.
     */
    @Throws(TerminalException::class)
    override fun cancelConfirmSetupIntent(callback: Callback) {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("cancelConfirmSetupIntent")
        val deferred = CompletableDeferred<Unit>()
        handoffRpcClient.makeRequest<CancelConfirmSetupIntentResponse>(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_CONFIRM_SETUP_INTENT",
            jackRabbitApiRequestFactory.cancelConfirmSetupIntent(),
            CancelConfirmSetupIntentListener(
                deferred,
                this,
                CancelConfirmSetupIntentResponse.ADAPTER,
                loggerFactory
            )
        )
        runBlocking { deferred.await() }
    }

    /**
     * Sends no request and does not bind. It registers a listener from callbackListenerFactory for
     * handoff service updates, calling Provider.get again on each connect, so binding must already
     * have happened in discoverReaders.
     */
    override fun connectReader(
        reader: Reader, disconnectCallback: (InternalDisconnectReason) -> Unit
    ) {
        logger.i("connectReader", "reader" to reader)
        handoffRpcClient.setUpdateListener(
            AidlServices.ReaderService.HandoffService,
            callbackListenerFactory.get()
        )
    }

    /**
     * A requested disconnect, so onDisconnect is told it is not unexpected.
     */
    @Throws(TerminalException::class)
    override fun disconnectReader() {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("disconnectReader")
        onDisconnect(false)
    }

    /**
     * Shared by requested disconnects and communication-error disconnects. The update listener is
     * cleared before the client unbinds, and the unexpected flag is passed on to
     * unbindFromService.
     */
    private fun onDisconnect(unexpected: Boolean) {
        logger.i("onDisconnect", "unexpected" to unexpected)
        handoffRpcClient.clearUpdateListener(AidlServices.ReaderService.HandoffService)
        handoffRpcClient.unbindFromService(unexpected)
    }

    /**
     * The only method that binds the RPC client, so it must run before any other request here. It
     * needs no active reader, and it blocks for the discovery reply.
     */
    override fun discoverReaders(
        connectionToken: String,
        location: String?,
        timeoutInSeconds: Int
    ): List<Reader> {
        logger.i(
            "discoverReaders",
            "location" to location, "readerAidlServer" to readerAidlServer,
        )

        // Binding comes before makeRequest so the DISCOVER_READERS request has a bound service to
        // go to.
        handoffRpcClient.bindToService(readerAidlServer)
        val deferred = CompletableDeferred<DiscoverReadersResponse>()
        handoffRpcClient.makeRequest<DiscoverReadersResponse>(
            AidlServices.ReaderService.HandoffService,
            "DISCOVER_READERS",
            jackRabbitApiRequestFactory.discoverReaders(connectionToken, location),
            DiscoverReadersListener(
                deferred,
                this,
                DiscoverReadersResponse.ADAPTER,
                loggerFactory
            )
        )

        // Readers for which ReaderMaker.fromDiscoveredReader yields null are dropped, so three
        // discovered entries can produce a shorter list, or an empty one.
        return runBlocking { deferred.await() }.discoveredReaders.mapNotNull {
            ReaderMaker.fromDiscoveredReader(it)
        }
    }

    /**
     * Like clearReaderDisplay, it checks the connection first and then always throws
     * UNSUPPORTED_OPERATION without sending anything.
     */
    @Throws(TerminalException::class)
    override fun setReaderDisplay(cart: Cart) {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Set reader display isn't yet supported with this type of reader",
        )
    }

    /**
     * Needs a connected reader whose canonical version meets SETTINGS_MIN_CANONICAL_VERSION. Then
     * it sends the settings and blocks for the possibly null result.
     */
    @Throws(TerminalException::class)
    fun setReaderSettings(params: ReaderSettingsParameters): ReaderSettings? {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        // activeReader is re-read through a custom getter, so Kotlin cannot smart-cast it and the
        // non-null assertion is needed. A null version counts as 0, so 0 < 2200100 rejects the
        // call, while exactly 2200100 passes because the test is strict.
        if ((activeReader!!.canonicalReaderVersion ?: 0L) < SETTINGS_MIN_CANONICAL_VERSION) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "This operation is not supported for this reader",
            )
        }

        logger.i("setReaderSettings")
        // Nullable because the listener may complete it with no settings, and that null is
        // returned to the caller as is.
        val deferred = CompletableDeferred<ReaderSettings?>()
        handoffRpcClient.makeRequest<SetReaderSettingsResponse>(
            AidlServices.ReaderService.HandoffService,
            "SET_READER_SETTINGS",
            jackRabbitApiRequestFactory.setReaderSettings(params),
            SetReaderSettingsListener(
                deferred,
                this,
                SetReaderSettingsResponse.ADAPTER,
                loggerFactory
            )
        )
        return runBlocking { deferred.await() }
    }

    /**
     * Same connection and version gates as setReaderSettings, then a GET_READER_SETTINGS request
     * with no parameters.
     */
    @Throws(TerminalException::class)
    fun getReaderSettings(): ReaderSettings? {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        // A reader reporting version 2200099 is rejected here, while 2200100 and above proceed.
        if ((activeReader!!.canonicalReaderVersion ?: 0L) < SETTINGS_MIN_CANONICAL_VERSION) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "This operation is not supported for this reader",
            )
        }

        logger.i("getReaderSettings")
        val deferred = CompletableDeferred<ReaderSettings?>()
        handoffRpcClient.makeRequest<GetReaderSettingsResponse>(
            AidlServices.ReaderService.HandoffService,
            "GET_READER_SETTINGS",
            jackRabbitApiRequestFactory.getReaderSettings(),
            GetReaderSettingsListener(
                deferred,
                this,
                GetReaderSettingsResponse.ADAPTER,
                loggerFactory
            )
        )

        return runBlocking { deferred.await() }
    }

    /**
     * Starts collection and returns without waiting. The outcome reaches onPaymentCollected or
     * onFailure through StartPaymentCollectionListener, and the remote call's result is never
     * returned from this method.
     */
    override fun startPaymentCollection(
        amount: Amount,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit,
        skipTipping: Boolean,
        manualEntry: Boolean,
        updatePaymentIntent: Boolean,
        intentId: String?,
        tipEligibleAmount: Amount?,
        computedPriorities: List<PaymentMethodOptions.RoutingPriority?>?,
        stripeAccountId: String?,
        offlineDetails: OfflineDetails?,
        enableCustomerCancellation: Boolean,
        paymentIntent: com.stripe.proto.model.rest.PaymentIntent?,
        requestDynamicCurrencyConversion: Boolean,
        offlineBehavior: OfflineBehavior?,
        surchargeNotice: String?,
        allowRedisplay: AllowRedisplay?
    ) {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        // Logs the flags that change how collection behaves, but not the amount or the intent
        // body.
        logger.i(
            "startPaymentCollection",
            "intentId" to intentId,
            "updatePaymentIntent" to updatePaymentIntent,
            "enableCustomerCancellation" to enableCustomerCancellation,
            "offlineDetails" to offlineDetails,
            "offlineBehavior" to offlineBehavior
        )
        // Each optional value (offline details, offline behavior, allowRedisplay) is converted to
        // its proto form only when non-null and otherwise sent as null.
        handoffRpcClient.makeRequest<QueryPaymentMethodResponse>(
            AidlServices.ReaderService.HandoffService,
            "COLLECT_PAYMENT_METHOD",
            jackRabbitApiRequestFactory.collectPaymentMethod(
                amount,
                skipTipping,
                manualEntry,
                updatePaymentIntent,
                intentId,
                tipEligibleAmount,
                computedPriorities,
                stripeAccountId,
                offlineDetails?.let { ProtoConverter.toProtoOfflineDetails(it) },
                enableCustomerCancellation,
                paymentIntent,
                requestDynamicCurrencyConversion,
                offlineBehavior?.toOfflineBehaviorProto(),
                surchargeNotice,
                allowRedisplay?.let { ProtoConverter.toProtoAllowRedisplay(it) }
            ),
            StartPaymentCollectionListener(
                this,
                intentId,
                updatePaymentIntent,
                offlineDetails,
                offlineBehavior,
                onPaymentCollected,
                onFailure,
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory
            )
        )
    }

    /**
     * Resumes collection for an existing intent without blocking. The listener keeps
     * offlineDetails alongside the callbacks, so the result can be handled in offline mode as
     * well.
     */
    @Throws(TerminalException::class)
    fun resumeCollectPaymentMethod(
        intentId: String, offlineDetails: OfflineDetails?,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit
    ) {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i(
            "resumeCollectPaymentMethod",
            "intentId" to intentId,
            "offlineDetails" to offlineDetails,
        )

        // Offline details are converted only when present, as in startPaymentCollection.
        handoffRpcClient.makeRequest<QueryPaymentMethodResponse>(
            AidlServices.ReaderService.HandoffService,
            "RESUME_COLLECT_PAYMENT_METHOD",
            jackRabbitApiRequestFactory.resumeCollectPaymentMethod(
                intentId,
                offlineDetails?.let { ProtoConverter.toProtoOfflineDetails(it) }),
            ResumeCollectPaymentMethodListener(
                onPaymentCollected,
                this,
                offlineDetails,
                onFailure,
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory
            )
        )
    }

    /**
     * Starts collecting a refund payment method without blocking; either id may be null, and both
     * are passed to the factory as given.
     */
    @Throws(TerminalException::class)
    fun startInteracRefund(
        amount: Amount,
        chargeId: String?,
        paymentIntentId: String?,
        enableCustomerCancellation: Boolean,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit
    ) {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i(
            "startInteracRefund",
            "chargeId" to chargeId,
            "paymentIntentId" to paymentIntentId,
            "amount" to amount,
            "enableCustomerCancellation" to enableCustomerCancellation,
        )
        // The factory takes paymentIntentId before chargeId, the reverse of this method's
        // parameter order.
        handoffRpcClient.makeRequest<QueryPaymentMethodResponse>(
            AidlServices.ReaderService.HandoffService,
            "COLLECT_REFUND_PAYMENT_METHOD",
            jackRabbitApiRequestFactory.collectInteracRefundMethod(
                amount, paymentIntentId, chargeId, enableCustomerCancellation
            ),
            StartInteracRefundListener(
                onPaymentCollected,
                this,
                onFailure,
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory
            )
        )
    }

    /**
     * Collects a payment method for a setup intent without blocking. The rest setupIntent is
     * required, while the optional settings are converted only when present.
     */
    @Throws(TerminalException::class)
    fun startSetupIntentPaymentCollection(
        intentId: String?,
        enableCustomerCancellation: Boolean,
        manualEntry: Boolean,
        offlineDetails: SetupIntentOfflineDetails?,
        offlineBehavior: OfflineBehavior?,
        allowRedisplay: AllowRedisplay?,
        setupIntent: com.stripe.proto.model.rest.SetupIntent,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit
    ) {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i(
            "startSetupIntentPaymentCollection",
            "intentId" to intentId,
            "enableCustomerCancellation" to enableCustomerCancellation,
        )
        // Uses StartSetupIntentPaymentCollectionListener with the QueryPaymentMethodResponse
        // ADAPTER, the same reply type as payment collection.
        handoffRpcClient.makeRequest<QueryPaymentMethodResponse>(
            AidlServices.ReaderService.HandoffService,
            "COLLECT_SETUP_INTENT_PAYMENT_METHOD",
            jackRabbitApiRequestFactory.collectSetupIntentPaymentMethod(
                intentId,
                enableCustomerCancellation,
                manualEntry,
                offlineDetails?.let { ProtoConverter.toProtoOfflineDetails(it) },
                offlineBehavior?.toOfflineBehaviorProto(),
                allowRedisplay?.let { ProtoConverter.toProtoAllowRedisplay(it) },
                setupIntent
            ),
            StartSetupIntentPaymentCollectionListener(
                onPaymentCollected,
                this,
                onFailure,
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory
            )
        )
    }

    /**
     * Cancels by the id from requireOnlineId and blocks; the result is nullable because the
     * Success value is passed through as given.
     */
    @Throws(TerminalException::class)
    override fun cancelPaymentIntent(paymentIntent: PaymentIntent): PaymentIntent? {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("cancelPaymentIntent")
        val deferred = CompletableDeferred<PaymentIntent?>()
        handoffRpcClient.makeRequest<CancelPaymentIntentResponse>(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_PAYMENT_INTENT",
            jackRabbitApiRequestFactory.cancelPaymentIntent(paymentIntent.requireOnlineId()),
            object :
                HandoffAidlRpcListener<CancelPaymentIntentResponse>(
                    CancelPaymentIntentResponse.ADAPTER, loggerFactory
                ) {
            // Error replies disconnect on a communication error before failing the deferred;
            // Success completes it with the returned intent, which may be null.
            override fun handleResponseContent(result: CancelPaymentIntentResponse) {
                when (val response = result.toResult()) {
                    is CancelPaymentIntentResponseResult.Error -> {
                        val exception = response.exception
                        disconnectOnReaderCommunicationError(exception)
                        deferred.completeExceptionally(exception)
                    }
                    is CancelPaymentIntentResponseResult.Success -> {
                        deferred.complete(response.paymentIntent)
                    }
                }
            }

            override fun handleException(e: TerminalException) {
                disconnectOnReaderCommunicationError(e)
                deferred.completeExceptionally(e)
            }
        })

        return runBlocking { deferred.await() }
    }

    /**
     * Same flow as cancelPaymentIntent, with the cancellation parameters passed along with the id
     * from requireOnlineId.
     */
    @Throws(TerminalException::class)
    override fun cancelSetupIntent(
        intent: SetupIntent,
        params: SetupIntentCancellationParameters
    ): SetupIntent? {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("cancelSetupIntent")
        val deferred = CompletableDeferred<SetupIntent?>()
        handoffRpcClient.makeRequest<CancelSetupIntentResponse>(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_SETUP_INTENT",
            jackRabbitApiRequestFactory.cancelSetupIntent(intent.requireOnlineId(), params),
            object :
                HandoffAidlRpcListener<CancelSetupIntentResponse>(
                    CancelSetupIntentResponse.ADAPTER, loggerFactory
                ) {
            // Mirrors cancelPaymentIntent's handling for setup intents.
            override fun handleResponseContent(result: CancelSetupIntentResponse) {
                when (val response = result.toResult()) {
                    is CancelSetupIntentResponseResult.Error -> {
                        val exception = response.exception
                        disconnectOnReaderCommunicationError(exception)
                        deferred.completeExceptionally(exception)
                    }
                    is CancelSetupIntentResponseResult.Success -> {
                        deferred.complete(response.setupIntent)
                    }
                }
            }

            override fun handleException(e: TerminalException) {
                disconnectOnReaderCommunicationError(e)
                deferred.completeExceptionally(e)
            }
        })

        return runBlocking { deferred.await() }
    }

    /**
     * Sends ON_PAYMENT_INTENT_UPDATED and blocks until acknowledged; unlike its neighbours, it
     * writes no log entry.
     */
    @Throws(TerminalException::class)
    override fun onPaymentMethodCollectedForPaymentIntent() {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        val deferred = CompletableDeferred<Unit>()
        handoffRpcClient.makeRequest<OnPaymentMethodCollectedForPaymentIntentResponse>(
            AidlServices.ReaderService.HandoffService,
            "ON_PAYMENT_INTENT_UPDATED",
            jackRabbitApiRequestFactory.onPaymentMethodCollectedForPaymentIntent(),
            OnPaymentMethodCollectedForPaymentIntentListener(
                deferred,
                this,
                OnPaymentMethodCollectedForPaymentIntentResponse.ADAPTER,
                loggerFactory
            )
        )
        runBlocking { deferred.await() }
    }

    /**
     * Non-blocking like the collection calls. The CollectDataRequest is built here from the type
     * and cancellation flag rather than through the request factory.
     */
    @Throws(TerminalException::class)
    override fun collectData(
        type: CollectDataRequest.CollectDataType,
        enableCustomerCancellation: Boolean,
        onDataCollected: (RemoteReaderController.CollectedDataResult) -> Unit,
        onFailure: (TerminalException) -> Unit
    ) {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i(
            "collectData",
            "type" to type, "enableCustomerCancellation" to enableCustomerCancellation,
        )
        // CollectDataListener receives both callbacks and this controller, so results and failures
        // go to the caller's lambdas, not to a deferred.
        handoffRpcClient.makeRequest<QueryCollectDataResponse>(
            AidlServices.ReaderService.HandoffService,
            "COLLECT_DATA", CollectDataRequest(
                type,
                enableCustomerCancellation,
            ),
            CollectDataListener(
                onDataCollected, onFailure, this,
                QueryCollectDataResponse.ADAPTER, loggerFactory
            )
        )
    }

    /**
     * Blocks on a request built directly as an empty CancelCollectDataRequest.
     */
    @Throws(TerminalException::class)
    override fun cancelCollectData() {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("cancelCollectData")
        val deferred = CompletableDeferred<Unit>()
        handoffRpcClient.makeRequest<CancelCollectDataResponse>(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_COLLECT_DATA", CancelCollectDataRequest(),
            CancelCollectDataListener(
                deferred,
                this,
                CancelCollectDataResponse.ADAPTER, loggerFactory
            )
        )
        runBlocking { deferred.await() }
    }

    override fun printToEmbeddedPrinter(request: PrintToEmbeddedPrinterRequest): PrintToEmbeddedPrinterResponse? {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        logger.i("printToEmbeddedPrinter")
        val deferred = CompletableDeferred<PrintToEmbeddedPrinterResponse?>()
        handoffRpcClient.makeRequest<PrintToEmbeddedPrinterResponse>(
            AidlServices.ReaderService.HandoffService,
            "PRINT_TO_EMBEDDED_PRINTER",
            request,
            PrintToEmbeddedPrinterListener(
                deferred, this,
                PrintToEmbeddedPrinterResponse.ADAPTER,
                loggerFactory
            )
        )
        return runBlocking { deferred.await() }
    }

    /**
     * Always refused after the connection check; the surcharge values are never sent.
     */
    @Throws(TerminalException::class)
    fun displaySurchargeConsent(amountSurcharge: Long, surchargeConsentNotice: String?) {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Display surcharge consent not supported in handoff mode",
        )
    }

    /**
     * Builds payment method data from a collection reply. A missing payment_method becomes a
     * default PaymentMethod, and takeUnless drops payment_intent when isOffline is true, so
     * offline data never carries the reply's intent.
     */
    internal fun QueryPaymentMethodResponse.newIpData(isOffline: Boolean): PaymentMethodData =
        PaymentMethodDataMaker.newIpData(
            payment_method ?: PaymentMethod(),
            payment_intent.takeUnless { isOffline }
        )

    /**
     * Checks the connection, then always throws UNSUPPORTED_OPERATION without looking at the
     * parameters.
     */
    @Throws(TerminalException::class)
    override fun collectInputs(kmpCollectInputsParameters: KmpCollectInputsParameters): KmpCollectInputsResult {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Collect inputs not supported in handoff mode"
        )
    }

    /**
     * Same refusal as collectInputs, after the same connection check.
     */
    @Throws(TerminalException::class)
    override fun cancelCollectInputs() {
        if (activeReader == null) {
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active Reader")
        }

        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Collect inputs not supported in handoff mode",
        )
    }

    /**
     * Disconnects before failing the deferred, so when the blocked caller rethrows, the unbind has
     * already been requested.
     */
    private fun <T> completeExceptionallyAndDisconnectIfCommunicationError(
        deferred: CompletableDeferred<T>, e: TerminalException
    ) {
        disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }

    /**
     * Disconnects unexpectedly when an RPC request fails with a reader
     * communication error.
     */
    internal fun disconnectOnReaderCommunicationError(exception: TerminalException) {
        // Only READER_COMMUNICATION_ERROR unbinds; every other error code just propagates to the
        // caller with the connection left in place. It is internal rather than private, so code
        // elsewhere in the module, such as listeners given this controller, can reach it.
        if (exception.errorCode == TerminalErrorCode.READER_COMMUNICATION_ERROR) {
            onDisconnect(true /* unexpected */)
        }
    }

    /**
     * Holds the minimum canonical reader version that the reader-settings methods accept.
     */
    private companion object {
        private const val SETTINGS_MIN_CANONICAL_VERSION: Long = 2200100
    }
}
