/*
 * Contract for storing user location points grouped by session ID, with single points addressed by
 * their timestamp for lookups and updates. It also computes the distance between two points and
 * tracks per-point distance, sync state and address text.
 */
package dk.elmelio.kmmshared.mileage.geocoding.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore
import dk.elmelio.kmmshared.mileage.geocoding.business.UserLocationBusinessModel

interface UserLocationStore: EntityStore {

    fun calculateDistanceBetweenLocations(
        origin: UserLocationBusinessModel,
        destination: UserLocationBusinessModel
    ): Double

    fun createOrUpdate(location: UserLocationBusinessModel): UserLocationBusinessModel?
    fun getLastKnownLocationForSessionID(sessionID: String): UserLocationBusinessModel?
    fun getStartingLocationForSessionID(sessionID: String): UserLocationBusinessModel?
    fun selectAllLocationsForSessionID(sessionID: String): List<UserLocationBusinessModel>
    fun selectLocationWithTimeStamp(timestamp: Long): UserLocationBusinessModel?
    fun setDistanceFromPreviousPoint(timestamp: Long, distance: Double)
    fun setSynced(timestamp: Long, synced: Boolean)
    fun setUserLocationAddress(timestamp: Long, address: String)
}
