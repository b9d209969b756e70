/*
 * Tracks when a sync run ends. A failure lowers the feature's running-instances count by one, and
 * so does the finish of the last action. A finished last action also clears the repository's
 * full-refresh flag.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.repositories.ElmelioRepository;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.SyncFeature;

public class SyncFeatureListener extends DefaultFeatureListener<SyncFeature> {
  public SyncFeatureListener(SyncFeature feature) {
    super(feature);
  }

  @Override
  public void onError(BusinessAction failedBusinessAction, ConnectionError connectionError, Context context) {
    super.onError(failedBusinessAction, connectionError, context);
    feature.decrementRunningInstancesCountByOne();
  }

  @Override
  public void continueExecution(BusinessAction businessAction, Context context) {
    super.continueExecution(businessAction, context);
    // The last action has order size minus 1, so with 4 actions only order 3 ends the run; a
    // failure leaves the full-refresh flag as it was.
    boolean isLastAction = businessAction.getActionOrder() == feature.getBusinessActions().size() - 1;
    if (isLastAction) {
      feature.decrementRunningInstancesCountByOne();
      ElmelioRepository.setNeedsFullDataRefreshToFalse();
    }
  }
}
