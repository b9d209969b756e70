/*
 * Holds a decoded directions response; error_message defaults to null when the payload leaves it
 * out.
 */
package dk.elmelio.kmmshared.mileage.directions.data

import kotlinx.serialization.Serializable

@Serializable
data class DirectionsEndpointModel(
    val routes: List<Route>,
    val status: String,
    val error_message: String? = null
)
