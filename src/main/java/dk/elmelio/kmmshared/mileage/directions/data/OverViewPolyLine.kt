/*
 * Wraps the raw points string from JSON; nothing here decodes or checks it.
 */
package dk.elmelio.kmmshared.mileage.directions.data

import kotlinx.serialization.Serializable

@Serializable
data class OverViewPolyLine(
    val points: String,
)
