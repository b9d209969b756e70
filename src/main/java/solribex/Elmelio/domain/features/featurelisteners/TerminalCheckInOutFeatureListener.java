/*
 * Branches a terminal check-in/out on the result of its punctuality check. A punctual result
 * finalizes the check-in/out directly. Otherwise the feature fetches the unpunctuality prompt,
 * starting from the root prompt id that the check returned.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.TerminalCheckInOutFeature;
import solribex.Elmelio.domain.usecases.CheckTerminalEventPunctualityUseCase;

public class TerminalCheckInOutFeatureListener extends DefaultFeatureListener<TerminalCheckInOutFeature> {
  public TerminalCheckInOutFeatureListener(TerminalCheckInOutFeature feature) {
    super(feature);
  }

  @Override
  public void continueExecution(BusinessAction businessAction, Context context) {
    if (businessAction instanceof CheckTerminalEventPunctualityUseCase) {
      CheckTerminalEventPunctualityUseCase useCase = (CheckTerminalEventPunctualityUseCase) businessAction;
      boolean isPunctual = useCase.isPunctual();
      if (isPunctual) feature.finalizeCheckInOut();
      else feature.getUnpunctualityPrompt(useCase.getRootPromptId());
    }
    super.continueExecution(businessAction, context);
  }

  @Override
  public void onError(BusinessAction failedBusinessAction, ConnectionError connectionError, Context context) {
    // A failed punctuality check goes through continueExecution, so the branch reads whatever
    // punctuality result the use case holds after the failure; other failures take the inherited
    // error path.
    if (failedBusinessAction instanceof CheckTerminalEventPunctualityUseCase) continueExecution(failedBusinessAction, context);
    else super.onError(failedBusinessAction, connectionError, context);
  }
}
