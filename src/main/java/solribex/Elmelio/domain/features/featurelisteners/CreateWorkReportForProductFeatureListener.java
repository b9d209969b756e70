/*
 * Hands the result of the product existence check to the feature, then continues the chain.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.CreateWorkReportForProductFeature;
import solribex.Elmelio.domain.usecases.CheckProductExistenceUseCase;

public class CreateWorkReportForProductFeatureListener extends DefaultFeatureListener<CreateWorkReportForProductFeature> {


    public CreateWorkReportForProductFeatureListener(CreateWorkReportForProductFeature feature) {
        super(feature);
    }



    @Override
    public void continueExecution( BusinessAction businessAction, Context activityContext) {
        if (businessAction instanceof CheckProductExistenceUseCase) {
            CheckProductExistenceUseCase checkProductExistenceUseCase = (CheckProductExistenceUseCase) businessAction;
            // Called before super, so whatever the feature changes is in place before super
            // compares the order with the list size and picks the next action.
            feature.afterCheckProductExistenceUseCase(activityContext,checkProductExistenceUseCase.isProductExists());
        }
        super.continueExecution(businessAction, activityContext);
    }
}
