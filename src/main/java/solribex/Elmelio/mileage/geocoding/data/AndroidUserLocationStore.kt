/*
 * Implements the shared UserLocationStore on Android over UserLocationRepository, converting
 * stored UserLocation records into UserLocationBusinessModel. Each method opens its own repository
 * inside use, so the repository is closed before the method returns. Records are found by session
 * ID or by timestamp, and the timestamp serves as a record's identity for updates. The setters do
 * nothing when no record has the timestamp, while createOrUpdate creates one. Distances are
 * computed with Android's Location.distanceTo.
 */
package solribex.Elmelio.mileage.geocoding.data

import android.location.Location

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.mileage.geocoding.business.UserLocationBusinessModel
import dk.elmelio.kmmshared.mileage.geocoding.data.UserLocationStore
import dk.elmelio.kmmshared.tracking.location.business.CalculateGeodeticDistanceUseCase

import solribex.Elmelio.foundation.data.models.UserLocation
import solribex.Elmelio.foundation.data.repositories.UserLocationRepository

class AndroidUserLocationStore(override val storeContext: StoreContext) : UserLocationStore {
    override fun getLastKnownLocationForSessionID(sessionID: String): UserLocationBusinessModel? {
        // Returns null when the repository has no location for the session.
        return UserLocationRepository().use {
            it.getLastKnownLocationForSessionID(sessionID)?.toUserLocationBusinessModel()
        }
    }

    override fun getStartingLocationForSessionID(sessionID: String): UserLocationBusinessModel? {
        return UserLocationRepository().use {
            it.getStartingLocationForSessionID(sessionID)?.toUserLocationBusinessModel()
        }
    }

    override fun selectLocationWithTimeStamp(timestamp: Long): UserLocationBusinessModel? {
        return UserLocationRepository().use {
            it.selectLocationWithTimeStamp(timestamp)?.toUserLocationBusinessModel()
        }
    }

    override fun selectAllLocationsForSessionID(sessionID: String): List<UserLocationBusinessModel> {
        return UserLocationRepository().use {
            it.selectAllLocationsForSessionID(sessionID).map { userLocation -> userLocation.toUserLocationBusinessModel() }
        }
    }

    override fun createOrUpdate(location: UserLocationBusinessModel): UserLocationBusinessModel {
        return UserLocationRepository().use {
            // Looking up by timestamp first makes a second call with the same timestamp update the
            // existing record instead of adding a duplicate.
            var userLocation = it.selectLocationWithTimeStamp(location.timestamp)

            if (userLocation == null) {
                userLocation = it.createManagedObject(location.timestamp)
            }

            // Latitude, longitude and session are always overwritten; the optional fields below
            // change only when non-null, so a null in the input keeps the stored value.
            userLocation.latitude = location.latitude.toDouble()
            userLocation.longitude = location.longitude.toDouble()
            userLocation.session_id = location.sessionID
            location.distanceFromPreviousPoint?.toDouble()?.let { value -> userLocation.distance_from_previous_point = value }
            location.synced?.let { value -> userLocation.synced = value }
            location.address?.let { value -> userLocation.address = value }
            location.type?.let { value -> userLocation.type = value }

            // The result is read back from the stored record, so any optional field the input left
            // null carries its stored value.
            userLocation.toUserLocationBusinessModel()
        }
    }

    override fun setUserLocationAddress(timestamp: Long, address: String) {
        UserLocationRepository().use {
            val location = it.selectLocationWithTimeStamp(timestamp)
            // When no record has this timestamp, nothing is changed and no error is reported.
            location?.address = address
        }
    }

    override fun setSynced(timestamp: Long, synced: Boolean) {
        UserLocationRepository().use {
            val location = it.selectLocationWithTimeStamp(timestamp)
            location?.synced = synced
        }
    }

    override fun setDistanceFromPreviousPoint(timestamp: Long, distance: Double) {
        UserLocationRepository().use {
            val location: UserLocation? = it.selectLocationWithTimeStamp(timestamp)
            location?.distance_from_previous_point = distance
        }
    }

    override fun calculateDistanceBetweenLocations(origin: UserLocationBusinessModel, destination: UserLocationBusinessModel): Double {
        // The provider string only labels the Location objects; the distance depends only on the
        // coordinates set below.
        val originLocation = Location(CalculateGeodeticDistanceUseCase::class.java.simpleName)
        originLocation.latitude = origin.latitude.toDouble()
        originLocation.longitude = origin.longitude.toDouble()

        val destinationLocation = Location(CalculateGeodeticDistanceUseCase::class.java.simpleName)
        destinationLocation.latitude = destination.latitude.toDouble()
        destinationLocation.longitude = destination.longitude.toDouble()

        // distanceTo returns meters as a Float, widened here to Double; for example, two points
        // one degree of latitude apart at the equator give about 110,574 meters.
        return originLocation.distanceTo(destinationLocation).toDouble()
    }
}
