/*
 * Creates one reverse geocoding use case for the session's first stored location and one for its
 * last, then runs them in order as child actions of this feature.
 */
package dk.elmelio.kmmshared.mileage.geocoding.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener

/**
 * Looks up the addresses of the first and the last stored location of a tracking session, so a
 * report made from the session can show where it started and ended.
 */
class ReverseGeoCodeOriginAndDestinationFeature(
    private val sessionID: String,
    actionName: String,
    featureCompletionListener: FeatureCompletionListener
) : BusinessFeature(actionName, featureCompletionListener) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        val store = BusinessAction.store.getUserLocationStore(kmmStoreContext())
        // Missing locations are dropped, and distinctBy on timestamp merges them when start and
        // last are the same sample, so a one-point session gets one request, not two.
        listOfNotNull(
            store.getStartingLocationForSessionID(sessionID),
            store.getLastKnownLocationForSessionID(sessionID)
        ).distinctBy { it.timestamp }.forEach {
            businessActions.add(ReverseGeoCodeLocationUseCase(this, businessActions.size, actionName, it))
        }
        execute()
    }
}
