/*
 * Serializable request body with optional start and end coordinates, held as strings and null when
 * absent, plus a required source and an override flag.
 */
package dk.elmelio.kmmshared.terminal.prompt.data

import kotlinx.serialization.Serializable

@Serializable
data class FinalizeTerminalPunctualityPayload(
    val start_latitude: String? = null,
    val start_longitude: String? = null,
    val end_latitude: String? = null,
    val end_longitude: String? = null,
    val source: String,
    val override_projects_in_terminal: Boolean
)
