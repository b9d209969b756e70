/*
 * Drives the opening of a notification. After notifications are marked as seen, the feature is
 * asked to fetch the notification's source if it needs to. Once the source is fetched, an open
 * event carrying the notification key and no error is posted on the event bus.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.OpenNotificationFeature;
import solribex.Elmelio.domain.features.eventBusParams.OpenNotificationEvent;
import solribex.Elmelio.domain.usecases.GetNotificationSourceUseCase;
import solribex.Elmelio.domain.usecases.MarkNotificationsAsSeenUseCase;
import solribex.Elmelio.presentation.ElmelioApplication;

public class OpenNotificationFeatureListener extends DefaultFeatureListener<OpenNotificationFeature> {
  public OpenNotificationFeatureListener(OpenNotificationFeature feature) {
    super(feature);
  }

  @Override
  public void continueExecution(BusinessAction businessAction, Context context) {
    if (businessAction instanceof MarkNotificationsAsSeenUseCase) {
      feature.getSourceIfNeedsBe();
    } else if (businessAction instanceof GetNotificationSourceUseCase) {
      ElmelioApplication.getInstance().eventBus().post(new OpenNotificationEvent(feature.getNotificationPk(), null));
    }
    super.continueExecution(businessAction, context);
  }

  @Override
  public void onError(BusinessAction failedBusinessAction, ConnectionError connectionError, Context context) {
    super.onError(failedBusinessAction, connectionError, context);
    // Every failure posts an open event with the error message and no key, and it does so only
    // after the inherited error handling has run.
    ElmelioApplication.getInstance().eventBus().post(new OpenNotificationEvent(null, connectionError.errorMessage));
  }
}
