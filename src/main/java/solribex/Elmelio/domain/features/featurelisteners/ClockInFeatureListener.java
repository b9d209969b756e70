/*
 * Turns a clock-in rejected with BAD_REQUEST, matched in any letter case, into a fetch of the last
 * clock-in; any other error ends the feature with that error.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.ClockInFeature;
import solribex.Elmelio.domain.usecases.ClockInUseCase;
import solribex.Elmelio.domain.usecases.GetLastClockInUseCase;

public class ClockInFeatureListener extends DefaultFeatureListener<ClockInFeature> {


    public ClockInFeatureListener(ClockInFeature feature) {
        super(feature);
    }

    @Override
    public void onError(BusinessAction businessAction,  ConnectionError error, Context activityContext) {
        if (businessAction instanceof ClockInUseCase && ((ConnectionError)error).errorMessage.equalsIgnoreCase("BAD_REQUEST")) {
            // The fetch gets an order equal to the list size, e.g. 1 if the clock-in sat alone at
            // 0, so continueExecution runs it next.
            feature.getBusinessActions().add(new GetLastClockInUseCase(this, feature.getBusinessActions().size(), feature.getActionName()));
            continueExecution(businessAction, activityContext);
        } else {
            super.onError(businessAction, error, activityContext);
        }
    }
}
