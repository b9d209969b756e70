/*
 * Queues up to three steps in order: an optional customer creation, the work case creation for
 * project, then a data refresh. It then starts the first one via execute.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.domain.features.featurelisteners.CreateWorkCaseForCustomerFeatureListener;
import solribex.Elmelio.domain.models.CustomerBusinessModel;
import solribex.Elmelio.domain.models.ProjectBusinessModel;
import solribex.Elmelio.domain.usecases.CreateCustomerUseCase;
import solribex.Elmelio.domain.usecases.CreateWorkCaseUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;

/**
 * Creates a work case, optionally creating its customer first,
 * and then fetches the updates
 *
 */

public class CreateWorkCaseForCustomerFeature extends BusinessFeature {


    /**
     * Kept as given; run passes them to the use cases, and a null customer skips the customer
     * step.
     */
    public ProjectBusinessModel project;
    public CustomerBusinessModel customer;


    public CreateWorkCaseForCustomerFeature(String actionName, ProjectBusinessModel project, CustomerBusinessModel customer) {
        super(actionName);
        this.project = project;
        this.customer = customer;

    }

    @Override
    public void run(Object... params) {
        super.run(params);
        if(customer!=null){
            //check if a custom company is to be created
            businessActions.add(new CreateCustomerUseCase(featureListener(),0, actionName,customer));
        }
        // Positions follow the list size. With a customer the orders are 0, 1 and 2; without one,
        // the work case takes 0 and the update step takes 1.
        businessActions.add(new CreateWorkCaseUseCase(featureListener(),businessActions.size(), actionName,project));
        businessActions.add(new GetUpdatesUseCase(featureListener(),businessActions.size(), actionName));
        execute();

    }


    @Override
    protected BusinessFeatureListener featureListenerFactory(){
        return new CreateWorkCaseForCustomerFeatureListener(this);
    }

}
