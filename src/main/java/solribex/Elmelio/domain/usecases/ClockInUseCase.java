/*
 * Clocks the logged-in employee in through the server and stores the returned start time on the
 * first employee record. Employees who must clock in at a terminal get a locally made error,
 * unless the action name marks it as a terminal action.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.net.endpoints.ClockInEndpoint;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class ClockInUseCase extends ElmelioConnectionUseCase {

    public ClockInUseCase(String actionName) {
        super(actionName);
    }

    public ClockInUseCase(BusinessFeatureListener parentFeature, int position, String actionName) {
        super(parentFeature, position, actionName);
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        
        // The TERMINAL_ACTION_ prefix lets terminal flows through. Otherwise no request is sent
        // and the caller sees only the error.
        if (employee().usesTerminalForClockInOut() && !actionName.startsWith("TERMINAL_ACTION_")) {
            // mimic the api behaviour so this seems like the server returned this
            mimicErrorResponse(
                    ElmelioApplication.getInstance()
                            .getApplicationContext().getString(R.string.clockinout_use_terminal_error));
        } else {
            // fire the connection
            queueConnection(new ClockInEndpoint(), getServiceParams(null));
        }
    }

    @Override
    protected void modifyDatabase(String responseString, Context context) throws JSONException {
        super.modifyDatabase(responseString, context);
        // update logged in employee
        EmployeeRepository employeeRepo = new EmployeeRepository();
        {
            // queryFirst is taken as the logged-in employee. A reply without a start field makes
            // getString throw JSONException.
            Employee loggedInEmployee = employeeRepo.queryFirst();
            loggedInEmployee.realmSet$clock_in_timestamp(
                    new JSONObject(responseString).getString("start"));
        }
        employeeRepo.close();
    }

    public static final String clock_in = "clock_in";
}
