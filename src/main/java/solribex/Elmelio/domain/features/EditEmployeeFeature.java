/*
 * Sends edited employee profile data and then fetches updates, queuing the two use cases at
 * positions 0 and 1. With no featureListenerFactory override, both report to the
 * DefaultFeatureListener that BusinessFeature creates.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.domain.usecases.EditEmployeeUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.presentation.model.EmployeeViewModel;

/**
 * Update Employee's profile
 */

public class EditEmployeeFeature extends BusinessFeature {

    EmployeeViewModel employeeViewModel;

    public EditEmployeeFeature(String actionName, EmployeeViewModel employeeViewModel) {
        super(actionName);
        this.employeeViewModel = employeeViewModel;
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        businessActions.add(new EditEmployeeUseCase(featureListener(),0,actionName,employeeViewModel));
        businessActions.add(new GetUpdatesUseCase(featureListener(), 1,actionName));
        execute();
    }
}
