/*
 * Turns the steps of a login sequence into events. Authentication records whether the password
 * must change, and the API key step then posts a login event carrying that flag. The updates step
 * tells the feature it has finished. An authentication or API key failure posts a login event with
 * the error message, and other failures use the inherited handling.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.InitFeature;
import solribex.Elmelio.domain.usecases.AuthenticationUseCase;
import solribex.Elmelio.domain.usecases.GetApiKeyUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.LoginEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

public class InitFeatureListener extends DefaultFeatureListener<InitFeature> {
  /**
   * Set when authentication finishes and read when the API key step finishes, so authentication
   * must finish first for the flag to be meaningful; it is false until then.
   */
  private boolean passwordNeedsChanging;

  public InitFeatureListener(InitFeature feature) {
    super(feature);
  }

  @Override
  public void continueExecution(BusinessAction businessAction, Context context) {
    if (businessAction instanceof AuthenticationUseCase) {
      passwordNeedsChanging = ((AuthenticationUseCase) businessAction).shouldChangePassword();
    } else if (businessAction instanceof GetApiKeyUseCase) {
      ElmelioApplication.getInstance().eventBus().post(new LoginEvent(null, passwordNeedsChanging));
    } else if (businessAction instanceof GetUpdatesUseCase) {
      feature.onUpdateFinished();
    }
    super.continueExecution(businessAction, context);
  }

  @Override
  public void onError(BusinessAction failedBusinessAction, ConnectionError connectionError, Context context) {
    if (failedBusinessAction instanceof AuthenticationUseCase || failedBusinessAction instanceof GetApiKeyUseCase) {
      ElmelioApplication.getInstance().eventBus().post(new LoginEvent(connectionError.errorMessage, false));
    } else super.onError(failedBusinessAction, connectionError, context);
  }
}
