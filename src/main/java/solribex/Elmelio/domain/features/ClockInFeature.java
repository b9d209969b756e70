package solribex.Elmelio.domain.features;

import solribex.Elmelio.domain.features.featurelisteners.ClockInFeatureListener;
import solribex.Elmelio.domain.usecases.ClockInUseCase;

/**
 * Clock in feature class assembles all the needed use cases for a
 * clock in feature and wraps it
 *
 */

public class ClockInFeature extends BusinessFeature {

    public ClockInFeature(String actionName) {
            super(actionName);
    }

    public ClockInFeature(BusinessFeatureListener businessObjectListener,int actionOrderAtList,String actionName) {
        super(businessObjectListener,actionOrderAtList,actionName);
    }

    /**
     * Actions are appended on each run, so running the same instance twice queues the clock-in
     * twice.
     */
    @Override
    public void run(Object... params) {
        super.run(params);
        //todo: check clock-in permissions for employee
        businessActions.add(new ClockInUseCase(featureListener(),0,actionName));
        execute();
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory(){
        return new ClockInFeatureListener(this);
    }

}
