/*
 * Serializable request body that pairs an action with the chosen final prompt answer.
 */
package dk.elmelio.kmmshared.terminal.prompt.data

import kotlinx.serialization.Serializable

@Serializable
data class TerminalFinalPunctualityPromptPayload(
    val action: String,
    val final_prompt_choice: String
)
