/*
 * Models one decoded step: its maneuver and its distance.
 */
package dk.elmelio.kmmshared.mileage.directions.data

import kotlinx.serialization.Serializable

/**
 * maneuver may be absent from the input and then takes its default, while distance must be
 * present.
 */
@Serializable
data class Step(val maneuver: String = "", val distance: Distance)
