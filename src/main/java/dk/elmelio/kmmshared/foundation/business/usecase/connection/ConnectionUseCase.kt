package dk.elmelio.kmmshared.foundation.business.usecase.connection

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.className
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.NoParentFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter

/**
 * Use case for connecting to a service.
 */
abstract class ConnectionUseCase(
    parentFeature: BusinessFeatureAbstraction = NoParentFeature(),
    actionOrder: Int,
    actionName: String = "") : BusinessAction(parentFeature, actionOrder, actionName) {

    /**
     * Cleared at the start of every run, so parameters never carry over between runs.
     */
    protected val serviceParameters = mutableListOf<ServiceParameter>()
    protected var deliveredResponseAsDictionary: Any? = null
    private var receivedCookies: List<String>? = null
    var isPayloadJson = false

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Clearing must precede addHeaders, or a rerun would resend the previous run's parameters.
        serviceParameters.clear()
        addHeaders()
    }

    /** Called before the connection is started. Used to add all service parameters other than payload.
     * @see addPayload */
    protected abstract fun addHeaders()

    /** Used to add the payload to the service parameters. */
    protected abstract fun addPayload(payloadMap: Map<String, String>)

    /** Called when a successful response is received. If an error is received, this will not be called. */
    protected abstract fun modifyDatabase(response: String)

    /**
     * A non-null result is set as broadcast additional data; it is only asked for after
     * onRequestSuccess has not thrown.
     */
    open fun prepareAdditionalInfo(response: String): Any? = null

    /**
     * Has to be implement to handle returning an error from the BusinessAction.
     *  The error message can generally be displayed directly to the user.
     *
     *  @param error the error message received from another level
     *  @return a ConnectionError object containing the error message.
     */
    abstract fun prepareError(error: String): ConnectionError

    private val connectionListener = object : ConnectionListener {

        // A null error means success, and then response is expected to be non-null; response!!
        // throws otherwise and the failure becomes a generic connection error.
        override fun onResponse(
            response: String?,
            error: String?,
            setCookie: List<String>?,
            responseAsDictionary: Any?
        ) {
            logger.logInfo(className(this@ConnectionUseCase), "xyzkmmOnResponse ${className(kmmParentFeature())}${className(this@ConnectionUseCase)}")
            // Stored before onRequestSuccess, which writes these cookies in the same transaction
            // as the database change.
            receivedCookies = setCookie
            deliveredResponseAsDictionary = responseAsDictionary
            var connectionError: ConnectionError? = null
            var additionalInfo: Any? = null
            if (error == null) {
                try {
                    onRequestSuccess(response!!)
                    additionalInfo = prepareAdditionalInfo(response)
                } catch (e: Exception) {
                    logException(e)
                    // Any exception from the database update or additional info is reported as the
                    // generic "CONNECTION_ERROR".
                    connectionError = prepareError("CONNECTION_ERROR") // the most generic error
                    e.printStackTrace()
                }
            } else {
                connectionError = prepareError(error)
            }
            // Applied before the error data, so an error's data overwrites the additional info if
            // both were set.
            if (additionalInfo != null) {
                broadcastContent.additionalData = additionalInfo
            }
            if (connectionError != null) {
                broadcastContent.error = connectionError.errorMessage
                if (connectionError.data != null)
                broadcastContent.additionalData = connectionError.data!! }
            // Stand-alone actions finish here whether or not an error occurred; only actions
            // inside a feature continue or report the error to it.
            if (isStandAloneAction()) {
                notifyActionDone()
            } else if (connectionError == null) {
                kmmParentFeature().kmmContinueExecution(this@ConnectionUseCase)
            } else {
                kmmParentFeature().kmmOnError(
                    this@ConnectionUseCase,
                    connectionError
                )
            }
        }

        override fun runOnConnectionThread() {
        }
    }

    open fun onRequestSuccess(response: String) {
        logger.logInfo(className(this), "kmm start Request Success")
        // Database change and cookie update run in one transaction.
        store.runTransaction(kmmStoreContext()) {
            modifyDatabase(response)
            store.getSetCookieStore(kmmStoreContext()).updateCookies(receivedCookies)
        }
    }

    /** Simulates an error response from the connection.
     * @param error the error message received from another level */
    protected fun mimicErrorResponse(error: String) {
        // Goes through the same listener path as a real error, so the error is mapped by
        // prepareError and reported the same way.
        connectionListener.onResponse(null, "{${ConnectionListener.ERROR_MESSAGE_JSON_KEY}:\"$error\"}", null)
    }

    protected fun queueConnection(endpoint: Endpoint) {
        // A cancelled action queues nothing and its listener is never called.
        if (!isCancelled) {
            logger.logInfo(className(this), "xyzkmmQueueConnection ${className(kmmParentFeature())}${className(this)}")
            webConnectionService.addToConnectionQueue(endpoint, serviceParameters, connectionListener)
        }
    }

    /**
     * Unlike queueConnection, this connects immediately and does not check for cancellation.
     */
    protected fun fireConnection(endpoint: Endpoint) {
        logger.logInfo(className(this), "xyzkmmfireConnection ${className(kmmParentFeature())}${className(this)}")
        webConnectionService.instantConnect(endpoint, serviceParameters, connectionListener)
    }


    protected fun startDummyConnection() {
        if (!isCancelled) {
            webConnectionService.addDummyToConnectionQueue(connectionListener)
        }
    }

    fun parameters() = serviceParameters.toList()
}
