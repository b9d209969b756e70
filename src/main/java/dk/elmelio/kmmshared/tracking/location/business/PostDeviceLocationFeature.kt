/*
 * Stores a device location and queues the use cases that post and enrich it. run saves the new
 * location and queues a PostDeviceLocationUseCase, unless the session already has more than two
 * locations and the new one is under two seconds after the last; it then calls execute. When the
 * post finishes, continueExecution queues reverse geocoding or a distance calculation, depending
 * on an employee setting and the session's location count.
 */
package dk.elmelio.kmmshared.tracking.location.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.mileage.geocoding.business.ReverseGeoCodeLocationUseCase
import dk.elmelio.kmmshared.mileage.geocoding.business.UserLocationBusinessModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PostDeviceLocationFeature : BusinessFeature {
    constructor(
        actionName: String,
        locationInfo: UserLocationBusinessModel,
    ) : super(actionName = actionName) {
        this.locationInfo = locationInfo
    }

    constructor(
        locationInfo: UserLocationBusinessModel,
        completionBlock: (
            objects: List<Any>, errorMessage: ConnectionError?,
        ) -> Unit,
    ) : super(
        completionBlock = completionBlock
    ) {
        this.locationInfo = locationInfo
    }

    /**
     * Set by both constructors; its sessionID selects the session's locations and its timestamp is
     * compared with the last stored one.
     */
    private val locationInfo: UserLocationBusinessModel

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        with(BusinessAction.store) {
            val locations = getUserLocationStore(kmmStoreContext()).selectAllLocationsForSessionID(
                locationInfo.sessionID
            )
            // The time gap is checked only when more than two locations exist, so with zero to two
            // stored the new one is always saved. For example, with three stored, the last at
            // 10000 ms and the new at 11500 ms, the gap is 1500 ms, under 2000, so nothing is
            // saved or queued, but execute still runs.
            if (locations.size > 2) {
                val lastLastLocationInTimestamp = locations.last().timestamp
                val newLocationInTimeStamp = locationInfo.timestamp
                // the location is only saved when enough time has passed since the last one
                if (shouldPostLocation(
                        newLocationInTimeStamp,
                        lastLastLocationInTimestamp
                    )
                ) {
                    saveLocation()
                }
            } else {
                saveLocation()
            }
        }

        execute()
    }

    private fun saveLocation() {
        // Saving before the post is queued means the location is already in the store when
        // continueExecution reloads the session's locations.
        BusinessAction.store.runTransaction(kmmStoreContext()) {
            BusinessAction.store.getUserLocationStore(kmmStoreContext())
                .createOrUpdate(locationInfo)
        }
        // orderInFeature takes the current list size, which is the index at which the new use case
        // lands.
        businessActions.add(
            PostDeviceLocationUseCase(
                feature = this,
                orderInFeature = businessActions.size,
                actionName = this.actionName,
                locationInfo = locationInfo,
            )
        )
    }

    /**
     * After a location has been posted, queues reverse geocoding for the first location of the
     * session or a distance calculation between the last two locations.
     */
    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // Only a finished post can add follow-up actions; any other action goes straight to the
        // base handling at the end.
        if (finishedAction is PostDeviceLocationUseCase) {
            // early return if the user does not want to calculate distance
            if (!loggedInEmployee().calculateDistanceAfterGpsTrackingFeatureEnabled()) {
                super.continueExecution(finishedAction)
                return
            }

            BusinessAction.store.runTransaction(kmmStoreContext()) {
                val sortedLocations = BusinessAction.store.getUserLocationStore(
                    kmmStoreContext()
                ).selectAllLocationsForSessionID(locationInfo.sessionID)

                // A single stored location is the session's first point. It is reverse geocoded
                // from a new model built from its coordinates, session, accuracy and timestamp.
                // With zero locations nothing is queued.
                if (sortedLocations.size == 1) {
                    val firstLocation = sortedLocations.first()
                    businessActions.add(
                        ReverseGeoCodeLocationUseCase(
                            feature = this,
                            orderInFeature = businessActions.size,
                            actionName = this.actionName,
                            location = UserLocationBusinessModel(
                                latitude = firstLocation.latitude,
                                longitude = firstLocation.longitude,
                                sessionID = firstLocation.sessionID,
                                accuracy = firstLocation.accuracy,
                                timestamp = firstLocation.timestamp,
                            )
                        )
                    )
                }

                // With two or more, the last two entries form the pair: for three stored
                // locations, index 1 is the origin and index 2 the destination.
                if (sortedLocations.size >= 2) {
                    val actionName = this.actionName
                    val origin = sortedLocations[sortedLocations.size - 2]
                    val destination = sortedLocations.last()
                    businessActions.add(
                        CalculateGeodeticDistanceUseCase(
                            feature = this,
                            orderInFeature = businessActions.size,
                            actionName = actionName,
                            origin = origin,
                            destination = destination
                        )
                    )
                }
            }
        }

        // Called after queuing, so any new actions are already in businessActions when the base
        // class continues.
        super.continueExecution(finishedAction)
    }

    companion object {
        /**
         * For example, new 12000 ms and old 10000 ms give 2000, which meets the two-second
         * minimum, so the result is true; a new value of 11999 gives false. A new timestamp
         * earlier than the old one gives a negative difference, so the result is false.
         */
        fun shouldPostLocation(newTimestamp: Long, oldTimestamp: Long): Boolean {
            return newTimestamp - oldTimestamp >=
                    2.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        }
    }
}
