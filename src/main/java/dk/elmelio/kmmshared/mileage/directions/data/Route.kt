/*
 * Models one decoded route: its legs plus an overview polyline.
 */
package dk.elmelio.kmmshared.mileage.directions.data

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys, hence the snake_case overview_polyline.
 */
@Serializable
data class Route(val legs: List<Leg>, val overview_polyline: OverViewPolyLine)
