/*
 * Runs a terminal check-in or check-out as a queue of business actions. run queues a terminal
 * state fetch and starts execution. onTerminalStateUpdated appends the rest of the chain, choosing
 * among four steps (intermediate check-out, clock-in, intermediate check-in, clock-out) from the
 * action name, the employee's leave flag and the optional final prompt answer. It then adds the
 * optional prompt post, the prompt finalization and a sync.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.domain.features.featurelisteners.FinalizeTerminalCheckInOutFeatureListener;
import solribex.Elmelio.domain.models.TerminalPromptBusinessModel;
import solribex.Elmelio.domain.usecases.FinalizeTerminalPunctualityPromptUseCase;
import solribex.Elmelio.domain.usecases.GetTerminalStateUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.PostTerminalFinalPunctualityPromptUseCase;
import solribex.Elmelio.domain.usecases.TerminalIntermediateCheckInUseCase;
import solribex.Elmelio.domain.usecases.TerminalIntermediateCheckOutUseCase;

public class FinalizeTerminalCheckInOutFeature extends BusinessFeature
{
    /**
     * Optional answer to the final punctuality prompt; when null, no answer is posted and a
     * check-out always takes the ClockOutFeature branch.
     */
    TerminalPromptBusinessModel finalAnswer;

    public FinalizeTerminalCheckInOutFeature(BusinessFeatureListener listener, int order, String actionName, TerminalPromptBusinessModel finalAnswer)
    {
        super(listener, order, actionName);
        this.finalAnswer = finalAnswer;
    }

    public FinalizeTerminalCheckInOutFeature(String actionName, TerminalPromptBusinessModel finalAnswer)
    {
        super(actionName);
        this.finalAnswer = finalAnswer;
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory()
    {
        return new FinalizeTerminalCheckInOutFeatureListener(this);
    }

    public void run(Object... params)
    {
        super.run(params);
        // The order given is businessActions.size(), so the state fetch takes the next free slot
        // after whatever super.run left in the queue.
        businessActions.add(new GetTerminalStateUseCase(featureListener(), businessActions.size(), actionName));
        execute();
    }

    public void onTerminalStateUpdated()
    {
        // Only this exact action name counts as a check-in; every other name, misspelled ones
        // included, is handled as a check-out.
        if (actionName.equals("TERMINAL_ACTION_CHECK_IN_TERMINAL"))
        {
            // An employee returning from temporary leave gets an intermediate check-out instead of
            // a fresh clock-in.
            if (employee().terminalOnTemporaryLeave())
                businessActions.add(new TerminalIntermediateCheckOutUseCase(featureListener(), businessActions.size(), actionName));
            else
                businessActions.add(new ClockInFeature(featureListener(), businessActions.size(), actionName));
        }
        else
        {
            // The null check comes first, so intermediate_activity is only read when an answer
            // exists.
            if (finalAnswer != null && finalAnswer.intermediate_activity)
                businessActions.add(new TerminalIntermediateCheckInUseCase(featureListener(), businessActions.size(), actionName));
            else
                businessActions.add(new ClockOutFeature(featureListener(), businessActions.size(), actionName));
        }

        if (finalAnswer != null)
            businessActions.add(new PostTerminalFinalPunctualityPromptUseCase(featureListener(), businessActions.size(), actionName, finalAnswer));

        // Finalize and sync are queued on every branch; for example a check-out with a null answer
        // appends ClockOut, Finalize and GetUpdates at orders n, n+1 and n+2.
        businessActions.add(new FinalizeTerminalPunctualityPromptUseCase(featureListener(), businessActions.size(), actionName));
        // The sync step gets this fixed action name instead of the feature's own actionName.
        businessActions.add(new GetUpdatesUseCase(featureListener(), businessActions.size(), "solribex.Elmelio.presentation.view.activities.SYNC"));
    }

    /**
     * Uses the same check-in test as onTerminalStateUpdated, so both always agree on which of the
     * two prompt actions applies.
     */
    public String getCurrentTerminalPromptAction()
    {
        if (actionName.equals("TERMINAL_ACTION_CHECK_IN_TERMINAL"))
            return "clock_in";
        else
            return "clock_out";
    }
}
