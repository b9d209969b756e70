/*
 * Serializable prompt tree, where each node nests its children as nodes of the same type.
 */
package dk.elmelio.kmmshared.terminal.prompt.data

import kotlinx.serialization.Serializable

@Serializable
data class TerminalPromptEndpointModel(
    val text: String,
    val id: Long,
    val intermediate_activity: Boolean? = null,
    val resource_uri: String,
    val children: List<TerminalPromptEndpointModel>
)
