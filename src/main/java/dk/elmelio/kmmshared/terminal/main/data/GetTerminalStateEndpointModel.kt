/*
 * Serializable response wrapper holding terminal state records under objects.
 */
package dk.elmelio.kmmshared.terminal.main.data

import kotlinx.serialization.Serializable

@Serializable
data class GetTerminalStateEndpointModel(val objects: List<TerminalStateEndpointModel>)
