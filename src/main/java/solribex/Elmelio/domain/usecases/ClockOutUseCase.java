/*
 * Clocks the logged-in employee out through the server, clears the stored clock-in time and
 * records the clock-out id from the reply. The same terminal check used for clocking in blocks the
 * request for terminal-only employees, unless the action name starts with TERMINAL_ACTION_.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.endpoints.ClockOutEndpoint;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class ClockOutUseCase extends ElmelioConnectionUseCase {

    public ClockOutUseCase(String actionName) {
        super(actionName);
    }

    public ClockOutUseCase(BusinessFeatureListener parentFeature, int position, String actionName) {
        super(parentFeature, position, actionName);
    }

    @Override
    public void run(Object... params) {
        super.run(params);

        if (employee().usesTerminalForClockInOut() && !actionName.startsWith("TERMINAL_ACTION_")) {
            // mimic the api behaviour so this seems like the server returned this
            mimicErrorResponse(
                    ElmelioApplication.getInstance()
                            .getApplicationContext().getString(R.string.clockinout_use_terminal_error));
        } else {
            // fire the connection
            queueConnection(new ClockOutEndpoint(), getServiceParams(null));
        }
    }

    @Override
    public ConnectionError prepareError(String error, Context context) {
        // Only delegates, so errors are prepared exactly as in the base class.
        return super.prepareError(error, context);
    }

    @Override
    protected void modifyDatabase(String responseString, Context context) throws JSONException {
        super.modifyDatabase(responseString, context);
        // update logged in employee
        EmployeeRepository employeeRepo = new EmployeeRepository();
        {
            Employee loggedInEmployee = employeeRepo.queryFirst();
            // The clock-in time is cleared before the reply is read, so it is cleared even when
            // the reply is null or has no id.
            loggedInEmployee.realmSet$clock_in_timestamp(null);

            if (responseString != null) {
                JSONObject jsonObject = new JSONObject(responseString);
                // last_clock_out_pk keeps its old value when the reply has no id. getLong also
                // accepts a numeric string.
                if (jsonObject.has("id")) {
                    loggedInEmployee.realmSet$last_clock_out_pk(
                            jsonObject.getLong("id"));
                }
            }
        }
        employeeRepo.close();
    }

    public static final String clock_out = "clock_out";
}
