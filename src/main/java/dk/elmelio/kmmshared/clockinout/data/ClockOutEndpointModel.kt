/*
 * Serializable model carrying a single non-null Long id field.
 */
package dk.elmelio.kmmshared.clockinout.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ClockOutEndpointModel(
    val id: Long
)
