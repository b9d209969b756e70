/*
 * Callback contract for the check-in/out feature. Prompts may arrive more than once per run, and
 * completion follows the sync.
 */
package dk.elmelio.kmmshared.terminal.main.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.terminal.prompt.business.TerminalPromptBusinessModel

interface TerminalCheckInOutFeatureCompletionListener : FeatureCompletionListener {
    fun onTerminalCheckInOutComplete()
    fun onTerminalPromptReceived(prompt: TerminalPromptBusinessModel)
}
