/*
 * Terminal state record whose snake_case properties match the JSON keys. Status is compared
 * exactly, so any other value fails both checks.
 */
package dk.elmelio.kmmshared.terminal.main.data

import kotlinx.serialization.Serializable

@Serializable
data class TerminalStateEndpointModel(
    val active_intermediate_timer: String?,
    val planned_report_to_be_realized_id: Long?,
    val status: String
) {
    fun isClockedIn(): Boolean {
        return status == "clocked_in"
    }

    fun isClockedOut(): Boolean {
        return status == "clocked_out"
    }
}
