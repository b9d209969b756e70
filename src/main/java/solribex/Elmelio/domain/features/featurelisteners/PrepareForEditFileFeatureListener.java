/*
 * Follows the steps of preparing a file for editing. An action named for the update or for
 * downloading an outdated file triggers the matching feature callback. When the action whose order
 * equals size minus 1 finishes, the feature is told the job is done. Any failure, after the
 * inherited handling, posts a file-locking event that carries only the localized error text.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.PrepareForEditFileFeature;
import solribex.Elmelio.domain.usecases.eventBusParams.FileLockingEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

public class PrepareForEditFileFeatureListener extends DefaultFeatureListener<PrepareForEditFileFeature> {

  public PrepareForEditFileFeatureListener(PrepareForEditFileFeature feature) {
    super(feature);
  }

  @Override
  public void onError(BusinessAction failedBusinessAction, ConnectionError connectionError, Context context) {
    super.onError(failedBusinessAction, connectionError, context);
    ElmelioApplication.getInstance().eventBus().post(new FileLockingEvent(null, null, context.getString(R.string.error)));
  }

  @Override
  public void continueExecution(BusinessAction businessAction, Context context) {
    // The last-action check is reached only when the name matches neither earlier case, and the
    // download name is compared ignoring case; with 3 actions, order 2 triggers notifyActionDone.
    if (businessAction.getActionName().equals("UPDATE_USE_CASE_ACTION")) feature.afterUpdateUseCase();
    else if (businessAction.getActionName().equalsIgnoreCase("DOWNLOAD_OUTDATED_FILE")) feature.afterDownloadUseCase();
    else if (businessAction.getActionOrder() == feature.getBusinessActions().size() - 1) feature.notifyActionDone(context);
    super.continueExecution(businessAction, context);
  }
}
