package dk.elmelio.kmmshared.mileage.geocoding.data

import kotlinx.serialization.Serializable

/**
 * One reverse geocoding result; only its formatted address is read.
 */
@Serializable
data class HumanReadableAddress(
    val formatted_address: String
)
