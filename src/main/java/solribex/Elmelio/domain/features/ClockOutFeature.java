/*
 * Clocks the logged-in employee out by queuing a single ClockOutUseCase at position 0 and starting
 * it through execute, with a ClockOutFeatureListener receiving the use case's callbacks.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.domain.features.featurelisteners.ClockOutFeatureListener;
import solribex.Elmelio.domain.usecases.ClockOutUseCase;

public class ClockOutFeature extends BusinessFeature {

    public static final String CLOCKED_OUT_ON_OTHER_DEVICE = "CLOCKED_OUT_ON_OTHER_DEVICE";

    public ClockOutFeature(String actionName) {
        super(actionName);
    }

    public ClockOutFeature(BusinessFeatureListener businessObjectListener, int actionOrderAtList, String actionName) {
        super(businessObjectListener,actionOrderAtList,actionName);
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        businessActions.add(new ClockOutUseCase(featureListener(),0,actionName));
        execute();
    }

    /**
     * Picked up lazily by featureListener(), so the use case added in run reports to a
     * ClockOutFeatureListener.
     */
    protected BusinessFeatureListener featureListenerFactory(){
        return new ClockOutFeatureListener(this);
    }
}
