/*
 * Runs a terminal check-in or check-out. run queues terminal activation and a punctuality check
 * and starts them. getUnpunctualityPrompt and finalizeCheckInOut only append further steps to the
 * same list and do not run them.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.domain.features.featurelisteners.TerminalCheckInOutFeatureListener;
import solribex.Elmelio.domain.usecases.ActivateTerminalUseCase;
import solribex.Elmelio.domain.usecases.CheckTerminalEventPunctualityUseCase;
import solribex.Elmelio.domain.usecases.GetTerminalPunctualityPromptUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;

public class TerminalCheckInOutFeature extends BusinessFeature {

    public static final String CHECK_IN_TERMINAL_ACTION = "TERMINAL_ACTION_CHECK_IN_TERMINAL";
    public static final String CHECK_OUT_TERMINAL_ACTION = "TERMINAL_ACTION_CHECK_OUT_TERMINAL";
    /**
     * Both action names above begin with this prefix, e.g. TERMINAL_ACTION_CHECK_IN_TERMINAL.
     */
    public static final String TERMINAL_ACTION_PREFIX = "TERMINAL_ACTION_";

    public TerminalCheckInOutFeature(String actionName) {
        super(actionName);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        businessActions.add(new ActivateTerminalUseCase(featureListener(), businessActions.size(), actionName));
        businessActions.add(new CheckTerminalEventPunctualityUseCase(featureListener(), businessActions.size(), actionName));
        execute();
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory() {
        return new TerminalCheckInOutFeatureListener(this);
    }

    /**
     * Appending does not start the action; the chain must later be continued up to this position
     * for it to run.
     */
    public void getUnpunctualityPrompt(String eventType) {
        businessActions.add(new GetTerminalPunctualityPromptUseCase(featureListener(), businessActions.size(), actionName, eventType));
    }

    public void finalizeCheckInOut() {
        businessActions.add(new FinalizeTerminalCheckInOutFeature(featureListener(), businessActions.size(), actionName, null));
        // The follow-up update fetch carries the SYNC action name rather than this feature's,
        // while the finalize step keeps this feature's name.
        businessActions.add(new GetUpdatesUseCase(featureListener(), businessActions.size(), "solribex.Elmelio.presentation.view.activities.SYNC"));
    }

}
