/*
 * Drives a terminal check-in or check-out as a chain of child actions. run queues only
 * GetTerminalStateUseCase. When that finishes, continueExecution calls onTerminalStateUpdated,
 * which appends the clock step, the optional post of the prompt answer, the prompt finalization
 * and a sync update. When the update finishes, the listener given to the top-level constructor is
 * told that the whole check-in or check-out is complete.
 */
package dk.elmelio.kmmshared.terminal.main.business

import dk.elmelio.kmmshared.clockinout.business.ClockInFeature
import dk.elmelio.kmmshared.clockinout.business.ClockOutFeature
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.sync.UpdateUseCaseAbstraction
import dk.elmelio.kmmshared.terminal.intermediate.business.TerminalIntermediateCheckInUseCase
import dk.elmelio.kmmshared.terminal.intermediate.business.TerminalIntermediateCheckOutUseCase
import dk.elmelio.kmmshared.terminal.prompt.business.FinalizeTerminalPunctualityPromptUseCase
import dk.elmelio.kmmshared.terminal.prompt.business.PostTerminalFinalPunctualityPromptUseCase
import dk.elmelio.kmmshared.terminal.prompt.business.TerminalPromptBusinessModel

/**
 * Runs one terminal clock-in or clock-out after the punctuality prompt; finalAnswer may be null
 * when no prompt answer is to be posted.
 */
class FinalizeTerminalCheckInOutFeature : BusinessFeature {
    /**
     * Read only in onTerminalStateUpdated; null means no answer is posted and a check-out always
     * becomes a full ClockOutFeature.
     */
    private val finalAnswer: TerminalPromptBusinessModel?
    private var completionListener: TerminalCheckInOutFeatureCompletionListener? = null

    /**
     * Child form that runs inside another feature; it leaves completionListener null, so no
     * completion callback is made.
     */
    constructor(feature: BusinessFeatureAbstraction, order: Int, actionName: String, finalAnswer: TerminalPromptBusinessModel?) :
            super(feature, order, actionName) {
        this.finalAnswer = finalAnswer
    }

    constructor(actionName: String, completionListener: TerminalCheckInOutFeatureCompletionListener, finalAnswer: TerminalPromptBusinessModel?) :
            super(actionName, completionListener) {
        this.finalAnswer = finalAnswer
        this.completionListener = completionListener
    }

    /**
     * Only the state fetch is queued here; the remaining steps are appended once the state is known.
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        businessActions.add(GetTerminalStateUseCase(this, businessActions.size, actionName))
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        when (finishedAction) {
            is GetTerminalStateUseCase -> onTerminalStateUpdated()
            is UpdateUseCaseAbstraction -> completionListener?.onTerminalCheckInOutComplete()
        }
        // The steps are appended before super.continueExecution is called, so they are already in
        // businessActions when the base class proceeds.
        super.continueExecution(finishedAction)
    }

    /**
     * Each added action takes the current list size as its order, so the steps run in the order
     * they are appended. Any action name other than the check-in name is handled as a check-out.
     */
    private fun onTerminalStateUpdated() {
        if (actionName == "TERMINAL_ACTION_CHECK_IN_TERMINAL") {
            // When terminalOnTemporaryLeave is true, check-in runs
            // TerminalIntermediateCheckOutUseCase instead of ClockInFeature.
            if (loggedInEmployee().terminalOnTemporaryLeave())
                businessActions.add(TerminalIntermediateCheckOutUseCase(this, businessActions.size, actionName))
            else
                businessActions.add(ClockInFeature(this, businessActions.size, actionName))
        } else {
            // A check-out whose answer marks intermediate activity becomes an intermediate
            // check-in instead of a full clock-out.
            if (finalAnswer != null && finalAnswer.intermediate_activity)
                businessActions.add(TerminalIntermediateCheckInUseCase(this, businessActions.size, actionName))
            else
                businessActions.add(ClockOutFeature(this, businessActions.size, actionName))
        }
        // Example: a check-out whose answer has intermediate_activity set gets the state fetch at
        // 0, then the intermediate check-in at 1, the answer post at 2, the prompt finalization at
        // 3 and the update at 4; with no answer the post is skipped and the update takes order 3.
        if (finalAnswer != null)
            businessActions.add(PostTerminalFinalPunctualityPromptUseCase(this, businessActions.size, actionName, finalAnswer))
        businessActions.add(FinalizeTerminalPunctualityPromptUseCase(this, businessActions.size, actionName))
        // The update runs under its own fixed action name, not this feature's, and its completion
        // is what continueExecution reports to the listener.
        businessActions.add(businessActionFactory.updateUseCase(this, businessActions.size, "solribex.Elmelio.presentation.view.activities.SYNC"))
    }

    /**
     * Maps the action name to the prompt action; anything but check-in yields "clock_out".
     */
    fun currentTerminalPromptAction(): String =
        if (actionName == "TERMINAL_ACTION_CHECK_IN_TERMINAL") "clock_in" else "clock_out"
}
