/*
 * Turns a clock-out rejected with exactly BAD_REQUEST, matched case-sensitively unlike the
 * clock-in listener, into a fetch of the last clock-in; any other error ends the feature with that
 * error.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.ClockOutFeature;
import solribex.Elmelio.domain.usecases.ClockOutUseCase;
import solribex.Elmelio.domain.usecases.GetLastClockInUseCase;

public class ClockOutFeatureListener extends DefaultFeatureListener<ClockOutFeature> {
    public ClockOutFeatureListener(ClockOutFeature feature) {
        super(feature);
    }

    @Override
    public void onError( BusinessAction businessAction,  ConnectionError error, Context activityContext) {
        if (businessAction instanceof ClockOutUseCase && ((ConnectionError)error).errorMessage.equals("BAD_REQUEST")) {
            feature.getBusinessActions().add(new GetLastClockInUseCase(this, feature.getBusinessActions().size(), feature.getActionName()));
            // Continues from the failed action as if it had succeeded, storing its result if
            // non-null, so the appended fetch runs once the chain reaches its position.
            continueExecution(businessAction, activityContext);
        } else {
            super.onError(businessAction, error, activityContext);
        }
    }
}
