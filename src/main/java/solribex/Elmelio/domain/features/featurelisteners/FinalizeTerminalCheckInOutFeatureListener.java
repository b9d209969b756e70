/*
 * Reacts to a terminal check-in/out finalization feature as each of its business actions finishes
 * or fails. When a terminal-state fetch finishes, the feature is told the state was updated. When
 * an updates fetch finishes, a prompt-received event built from the feature's current prompt
 * action is posted on the application event bus. A failed finalize-prompt step is handled as if it
 * had finished, while any other failure takes the inherited error path and then posts a
 * prompt-received event that carries an error.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.FinalizeTerminalCheckInOutFeature;
import solribex.Elmelio.domain.models.TerminalPromptBusinessModel;
import solribex.Elmelio.domain.usecases.FinalizeTerminalPunctualityPromptUseCase;
import solribex.Elmelio.domain.usecases.GetTerminalStateUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.TerminalPunctualityPromptReceivedEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

public class FinalizeTerminalCheckInOutFeatureListener extends DefaultFeatureListener<FinalizeTerminalCheckInOutFeature> {
  public FinalizeTerminalCheckInOutFeatureListener(FinalizeTerminalCheckInOutFeature feature) {
    super(feature);
  }

  @Override
  public void continueExecution(BusinessAction businessAction, Context context) {
    if (businessAction instanceof GetTerminalStateUseCase) {
      feature.onTerminalStateUpdated();
    } else if (businessAction instanceof GetUpdatesUseCase) {
      ElmelioApplication.getInstance().eventBus().post(new TerminalPunctualityPromptReceivedEvent(new TerminalPromptBusinessModel(feature.getCurrentTerminalPromptAction())));
    }
    // The inherited handling runs for every finished action after the branch above, including a
    // failure that onError reroutes here.
    super.continueExecution(businessAction, context);
  }

  @Override
  public void onError(BusinessAction failedBusinessAction, ConnectionError connectionError, Context context) {
    if (failedBusinessAction instanceof FinalizeTerminalPunctualityPromptUseCase) {
      continueExecution(failedBusinessAction, context);
    } else {
      super.onError(failedBusinessAction, connectionError, context);
      ElmelioApplication.getInstance().eventBus().post(new TerminalPunctualityPromptReceivedEvent(new Error()));
    }
  }
}
