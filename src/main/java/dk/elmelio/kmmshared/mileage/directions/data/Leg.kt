/*
 * Leg record with distance, start and end locations and steps; the snake_case property names are
 * the JSON keys kotlinx.serialization matches.
 */
package dk.elmelio.kmmshared.mileage.directions.data

import kotlinx.serialization.Serializable

@Serializable
data class Leg(
    val distance: Distance,
    val start_location: Location,
    val end_location: Location,
    val steps: List<Step>,
)
