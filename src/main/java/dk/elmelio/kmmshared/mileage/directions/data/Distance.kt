/*
 * Decodes a distance object that carries one Double field named value.
 */
package dk.elmelio.kmmshared.mileage.directions.data

import kotlinx.serialization.Serializable

@Serializable
data class Distance(
    val value: Double
)
