/*
 * Immutable result of a directions lookup: leg endpoints, encoded route path and distance.
 */
package dk.elmelio.kmmshared.mileage.directions.business

import dk.elmelio.kmmshared.mileage.directions.data.Location

data class DirectionBusinessModel (
    val startLocation: Location,
    val endLocation: Location,
    val encodedPath: String,
    val distance: Double
)
