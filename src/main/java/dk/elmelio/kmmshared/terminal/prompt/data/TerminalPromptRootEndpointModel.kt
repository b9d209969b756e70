/*
 * Wraps the prompt tree; a missing tree field decodes as null.
 */
package dk.elmelio.kmmshared.terminal.prompt.data

import kotlinx.serialization.Serializable

@Serializable
data class TerminalPromptRootEndpointModel(
    val tree: TerminalPromptEndpointModel? = null,
)
