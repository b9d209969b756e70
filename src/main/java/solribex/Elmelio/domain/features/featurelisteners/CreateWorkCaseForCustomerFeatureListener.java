/*
 * Links a newly created customer to the work case that follows it. When CreateCustomerUseCase
 * finishes, its customer key is copied into the feature's customer and into the
 * CreateWorkCaseUseCase's project before the chain moves on. Errors take the default path.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.CreateWorkCaseForCustomerFeature;
import solribex.Elmelio.domain.usecases.CreateCustomerUseCase;
import solribex.Elmelio.domain.usecases.CreateWorkCaseUseCase;

public class CreateWorkCaseForCustomerFeatureListener extends DefaultFeatureListener<CreateWorkCaseForCustomerFeature> {


    public CreateWorkCaseForCustomerFeatureListener(CreateWorkCaseForCustomerFeature feature) {
        super(feature);
    }

    @Override
    public void onError(BusinessAction businessAction,  ConnectionError error, Context activityContext) {
        super.onError(businessAction, error, activityContext);

    }

    @Override
    public void continueExecution( BusinessAction businessAction, Context activityContext) {
        if (businessAction instanceof CreateCustomerUseCase) {

            CreateCustomerUseCase createCustomerUseCase = (CreateCustomerUseCase) businessAction;
            //assign the same customer pk to the CreateWorkCaseUseCase action parms
            ((CreateWorkCaseUseCase)feature.getBusinessActions().get(1)).project.customer__pk = createCustomerUseCase.customer.self__pk;
            //and assign the customerPK on the the workcase
            feature.customer.self__pk = createCustomerUseCase.customer.self__pk;
        }
        super.continueExecution(businessAction, activityContext);
    }
}
