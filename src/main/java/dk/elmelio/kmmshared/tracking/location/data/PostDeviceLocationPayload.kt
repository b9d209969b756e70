package dk.elmelio.kmmshared.tracking.location.data

import kotlinx.serialization.Serializable

/**
 * Model class representing the payload data for posting a device location to our server
 *
 * @property latitude A string representing the latitude of the user device location
 * @property longitude A string representing the longitude of the user device location
 * @property location_tracking_session_id A string representing the unique session identifier for the device location
 */
@Serializable
data class PostDeviceLocationPayload (
    val latitude: String,
    val longitude: String,
    val location_tracking_session_id: String,
)
