package dk.elmelio.kmmshared.terminal.intermediate.data

import kotlinx.serialization.Serializable

/**
 * Body of the intermediate timer check-in and check-out: the device time zone ID (for example
 * "Europe/Copenhagen") and the terminal override flag.
 */
@Serializable
data class TerminalIntermediateCheckInPayload(
    val timezone: String,
    val override_projects_in_terminal: Boolean
)
