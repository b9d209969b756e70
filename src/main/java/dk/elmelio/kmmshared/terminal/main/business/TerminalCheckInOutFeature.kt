/*
 * Runs a terminal check-in or check-out as a chain of business actions. It first queues terminal
 * activation and a state lookup, then appends the next action as each one finishes. The action
 * name picks the direction, and results reach the caller through the completion listener.
 */
package dk.elmelio.kmmshared.terminal.main.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.sync.UpdateUseCaseAbstraction
import dk.elmelio.kmmshared.terminal.prompt.business.GetTerminalPunctualityPromptTreeUseCase
import dk.elmelio.kmmshared.terminal.prompt.business.TerminalPromptBusinessModel

class TerminalCheckInOutFeature(actionName: String, private val completionListener: TerminalCheckInOutFeatureCompletionListener) : BusinessFeature(actionName, completionListener) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Each action is given the list size at the moment it is added as its index.
        businessActions.add(ActivateTerminalUseCase(this, businessActions.count(), actionName))
        businessActions.add(GetTerminalStateUseCase(this, businessActions.count(), actionName))
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // Example: the state is clocked_out, actionName is TERMINAL_ACTION_CHECK_OUT_TERMINAL and
        // there is no temporary leave, so only the sync is queued. With temporary leave, or with a
        // check-in request, the punctuality prompt tree is queued instead.
        when (finishedAction) {
            is GetTerminalStateUseCase -> {
                // Employee is already in the requested state: only sync, no punctuality prompt
                if ((finishedAction.getResult().isClockedOut() && actionName == "TERMINAL_ACTION_CHECK_OUT_TERMINAL" && !loggedInEmployee().terminalOnTemporaryLeave()) || (finishedAction.getResult().isClockedIn() && actionName == "TERMINAL_ACTION_CHECK_IN_TERMINAL" && !loggedInEmployee().terminalOnTemporaryLeave())) {
                    businessActions.add(BusinessAction.businessActionFactory.updateUseCase(this, businessActions.count(), "solribex.Elmelio.presentation.view.activities.SYNC"))
                } else {
                    businessActions.add(GetTerminalPunctualityPromptTreeUseCase(this, businessActions.count(), actionName))
                }
            }

            is GetTerminalPunctualityPromptTreeUseCase -> {
                // The prompt always goes to the listener. Only a punctual result continues to
                // finalizing; otherwise nothing more is queued here.
                completionListener.onTerminalPromptReceived(finishedAction.getResult())
                if (finishedAction.isPunctual) {
                    finalizeCheckInOut()
                }
            }

            is FinalizeTerminalCheckInOutFeature -> completionListener.onTerminalPromptReceived(
                TerminalPromptBusinessModel(
                finishedAction.currentTerminalPromptAction()))

            is UpdateUseCaseAbstraction -> completionListener.onTerminalCheckInOutComplete()
        }
        // New actions are appended before control returns to the base class.
        super.continueExecution(finishedAction)
    }

    /**
     * A failed prompt-tree lookup is handled as if it had finished, so the listener still receives
     * its result.
     */
    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        when(failedAction) {
            is GetTerminalPunctualityPromptTreeUseCase -> continueExecution(failedAction)
            else -> super.onError(failedAction, error)
        }
    }

    private fun finalizeCheckInOut() {
        businessActions.add(FinalizeTerminalCheckInOutFeature(this, businessActions.count(), actionName, null))
        businessActions.add(BusinessAction.businessActionFactory.updateUseCase(featureListener(), businessActions.count(), "solribex.Elmelio.presentation.view.activities.SYNC"))
    }
}
