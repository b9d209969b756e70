/*
 * Serializable reverse-geocoding reply body holding a list of human-readable addresses.
 */
package dk.elmelio.kmmshared.mileage.geocoding.data

import kotlinx.serialization.Serializable

@Serializable
data class ReverseGeoCodeLocationEndpointResponse(
    val results: List<HumanReadableAddress>
)
