/*
 * Keeps a post-updates feature running past failures. Only a failed updates fetch takes the
 * inherited error path. Any other failed action is passed to continueExecution as if it had
 * finished, so the sequence goes on.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.PostUpdatesFeature;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.WorkReportUseCase;

public class PostUpdatesFeatureListener extends DefaultFeatureListener<PostUpdatesFeature> {
  public PostUpdatesFeatureListener(PostUpdatesFeature feature) {
    super(feature);
  }

  @Override
  public void onError(BusinessAction failedBusinessAction, ConnectionError connectionError, Context context) {
    if (failedBusinessAction instanceof GetUpdatesUseCase) super.onError(failedBusinessAction, connectionError, context);
    else {
      if (failedBusinessAction instanceof WorkReportUseCase) {
        // The order is compared with size minus 2. With 5 actions, a failed work report at order 3
        // inserts no update step, while one at order 1 inserts an update step right after itself.
        boolean errorWasOnLastAction = failedBusinessAction.getActionOrder() == feature.getBusinessActions().size() - 2;
        if (!errorWasOnLastAction) feature.insertUpdateUseCaseAfter(failedBusinessAction);
      }
      super.continueExecution(failedBusinessAction, context);
    }
  }
}
