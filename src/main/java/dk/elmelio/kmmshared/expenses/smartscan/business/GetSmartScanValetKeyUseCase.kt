/*
 * Supplies the smart-scan token for a receipt scan. run first checks user preferences for a stored
 * token. If one exists and has not expired, it reuses that token marked cached and starts a dummy
 * connection. Otherwise it requests a fresh token from the endpoint. On success, a fresh token is
 * decoded and, where the platform supports instant date-time, stored together with the epoch
 * second at which it was saved.
 */
package dk.elmelio.kmmshared.expenses.smartscan.business

import dk.elmelio.kmmshared.expenses.smartscan.data.SmartScanValetKeyEndpoint
import dk.elmelio.kmmshared.expenses.smartscan.data.SmartScanValetKeyEndpointResponse
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.className
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.getPlatform
import kotlinx.datetime.Clock

class GetSmartScanValetKeyUseCase(
    parentFeature: BusinessFeatureAbstraction,
    actionOrder: Int,
    actionName: String
): ElmelioApi2ConnectionUseCase(
    parentFeature, actionOrder, actionName
) {
    private var valetKey: SmartScanValetKeyEndpointResponse? = null
    /**
     * When false, hasExpired always reports expiry and nothing is written, so every run requests a
     * fresh token.
     */
    private val shouldCache = getPlatform().supportsInstantDateTime()

    override fun getResult(): SmartScanValetKeyEndpointResponse? = valetKey

    override var propagateResult = false

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The token and its timestamp live in preferences scoped by className(this), and every
        // read and write here uses that same scope.
        BusinessAction.store.userPreferences(className(this))
            .getString(smart_scan_token_key, null)?.let {
                if (hasExpired()) {
                    fireConnection(SmartScanValetKeyEndpoint())
                } else {
                    // valetKey is set before startDummyConnection, so if onRequestSuccess runs
                    // afterwards it returns without decoding or rewriting the cache.
                    valetKey = SmartScanValetKeyEndpointResponse(
                        token = it,
                        cached = true
                    )
                    startDummyConnection()
                }
            } ?: run {
            fireConnection(SmartScanValetKeyEndpoint())
        }
    }

    private fun hasExpired(): Boolean {
        if (shouldCache) {
            val current = Clock.System.now()
            BusinessAction.logger.logInfo("smartScan", current.toString())

            // A missing timestamp defaults to 0, so the age is the whole epoch count and the token
            // counts as expired.
            val lastUpdate =
                BusinessAction.store.userPreferences(className(this))
                    .getLong(smart_scan_token_time_stamp_key, 0L)
            // For example, a token saved at 1,000,000 is still valid at 1,165,600 (age 165,600).
            // At 1,165,601 the age exceeds the limit and the token expires.
            return current.epochSeconds.minus(lastUpdate) > FORTY_SIX_HOURS_IN_SECONDS
        } else {
            return true
        }
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        // A token already present (the cached path) is kept as is.
        valetKey?.let {
            return
        } ?: run {
            val serializer = jsonSerializer
            serializer.serializersModule

            valetKey = serializer.decodeFromString(response)
            if (shouldCache) {
                valetKey?.let {
                    BusinessAction.store.userPreferences(className(this))
                        .putLong(smart_scan_token_time_stamp_key, Clock.System.now().epochSeconds)
                    BusinessAction.store.userPreferences(className(this))
                        .putString(smart_scan_token_key, it.token)
                }
            }
        }
    }
}

/**
 * 46 × 3,600 = 165,600 seconds.
 */
private const val FORTY_SIX_HOURS_IN_SECONDS = 165600
/**
 * These are public keys for the cached token and for its save time in epoch seconds.
 */
const val smart_scan_token_key = "smart_scan_token_key"
const val smart_scan_token_time_stamp_key = "smart_scan_token_time_stamp_key"
