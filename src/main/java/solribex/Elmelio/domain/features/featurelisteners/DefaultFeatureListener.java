package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.BusinessFeature;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

/**
    Runs the business actions of a feature one after another, passing each action's result to the feature,
    and reports completion to the parent feature or the caller.
*/
public class DefaultFeatureListener<F extends BusinessFeature> implements BusinessFeatureListener {
    protected F feature;

    public DefaultFeatureListener(F feature) {
        this.feature = feature;
    }

    /**
     * Stores the result of the finished action and runs the next action, or completes the feature.
     *
     * @param businessAction the action that has finished
     * @param activityContext the context used for notifications
     */
    @Override
    public void continueExecution(BusinessAction businessAction, Context activityContext) {
        //stop if the feature was cancelled
        if (this.feature.isCancelled())
            return;

        // Null results are skipped rather than stored.
        Object result = businessAction.getResult();
        if (result != null) {
            feature.addResultToBusinessObjects(result);
        }

        //run until done
        if (businessAction.getActionOrder() < feature.getBusinessActions().size() - 1) {
            BusinessAction action = feature.getBusinessActions().get(businessAction.getActionOrder() + 1);
            // A cancelled next action is skipped without advancing, which leaves the feature
            // unfinished.
            if (!action.isCancelled())
                action.run();
        } else {
            //notify parents..
            if (feature.getParentFeature() != null) {
                // A nested feature hands itself to its parent as a finished action.
                feature.getParentFeature().continueExecution(feature, activityContext);
            } else {
                businessAction.notifyActionDone(activityContext);
            }
            feature.featureDidComplete(null);
        }
    }

    @Override
    public void onError(BusinessAction businessAction,  ConnectionError error, Context activityContext) {
        businessAction.notifyActionDone(activityContext);
        feature.featureDidComplete(error);
    }

    @Override
    public void cancel(Context activityContext) {
        feature.cancel(activityContext);
    }
}
