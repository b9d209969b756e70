/*
 * Ends a location tracking session by building a list of business actions and then executing it.
 * The list holds a reverse geocode of the session's last known location when one is stored,
 * followed by the stop-live-posting request. Each action gets the current list size as its order.
 */
package dk.elmelio.kmmshared.tracking.location.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.mileage.geocoding.business.ReverseGeoCodeLocationUseCase

class StopLocationTrackingFeature : BusinessFeature {
    private val sessionID: String

    constructor(
        sessionID: String,
        actionName: String
    ) : super(actionName = actionName) {
        this.sessionID = sessionID
    }

    constructor(
        sessionID: String,
        completionBlock: (List<Any>, ConnectionError?) -> Unit
    ) : super(completionBlock) {
        this.sessionID = sessionID
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        val lastLocation = store.getUserLocationStore(kmmStoreContext())
            .getLastKnownLocationForSessionID(sessionID)

        // Without a stored location only the stop step is added, at order 0. With one, geocoding
        // is order 0 and stopping is order 1.
        if (lastLocation != null) {
            businessActions.add(
                ReverseGeoCodeLocationUseCase(
                    feature = this,
                    orderInFeature = businessActions.size,
                    actionName = actionName,
                    location = lastLocation
                )
            )
        }

        businessActions.add(
            StopLiveLocationPostingUseCase(
                featureListener = this,
                nrOfItemsInFeature = businessActions.size,
                actionName = actionName
            )
        )

        // Called only after both steps are added, so the list and its orders are complete when it
        // runs.
        execute()
    }
}
