package dk.elmelio.kmmshared.mileage.geocoding.business

/**
 * One tracked position of a location tracking session; the timestamp is its key in the store.
 * Coordinates travel as text; null optional fields leave stored values as they are.
 */
data class UserLocationBusinessModel(
    val timestamp: Long,
    val latitude: String,
    val longitude: String,
    val sessionID: String,
    val type: String? = null,
    val address: String? = null,
    var distanceFromPreviousPoint: Double? = null,
    val synced: Boolean? = null,
    val accuracy: Float = -1f
)
