/*
 * When an action named UPDATE_USE_CASE_ACTION finishes, the overwrite feature gets its post-update
 * callback, and the inherited file-listener handling runs after it for every action.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.OverwriteFileFeature;

public class OverwriteFileFeatureListener extends FileFeatureListener<OverwriteFileFeature> {
  public OverwriteFileFeatureListener(OverwriteFileFeature feature) {
    super(feature);
  }

  @Override
  public void continueExecution(BusinessAction businessAction, Context context) {
    if (businessAction.getActionName().equals("UPDATE_USE_CASE_ACTION")) feature.afterUpdateUseCase();
    super.continueExecution(businessAction, context);
  }
}
