/*
 * Builds its step list from whichever models are non-null, each positioned by the current list
 * size. It adds an update fetch only when at least one edit was queued.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.domain.models.CustomerBusinessModel;
import solribex.Elmelio.domain.models.ProjectBusinessModel;
import solribex.Elmelio.domain.usecases.EditCustomerUseCase;
import solribex.Elmelio.domain.usecases.EditWorkCaseUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;

/**
 * Edits a work case and/or its customer and then fetches the updates;
 * nothing runs if neither is given
 *
 */

public class EditWorkCaseForCustomerFeature extends BusinessFeature {


    ProjectBusinessModel project;
    CustomerBusinessModel customer;

    public EditWorkCaseForCustomerFeature(String actionName, ProjectBusinessModel project, CustomerBusinessModel customer) {
        super(actionName);
        this.project = project;
        this.customer = customer;

    }

    @Override
    public void run(Object... params) {
        super.run(params);
        if(project!=null){
            businessActions.add(new EditWorkCaseUseCase(featureListener(),businessActions.size(), actionName,project));
        }

        if(customer!=null){
            businessActions.add(new EditCustomerUseCase(featureListener(),businessActions.size(), actionName,customer));
        }

        // Example: with both project and customer set, the orders are 0, 1 and 2; with customer
        // alone, the edit takes 0 and the update takes 1. When the size is 0, neither execute nor
        // any completion callback is reached, so no dummy use case is inserted either.
        if(businessActions.size()> 0){
            businessActions.add(new GetUpdatesUseCase(featureListener(),businessActions.size(), actionName));
            execute();
        }


    }

}
