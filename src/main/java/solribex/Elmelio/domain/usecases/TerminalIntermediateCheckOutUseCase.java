/*
 * Ends an intermediate timer on the server, sending the device's default time zone ID. On success
 * it clears the first stored employee's active intermediate timer to null, undoing the marker set
 * by the check-in use case.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.TimeZone;

import solribex.Elmelio.data.net.endpoints.TerminalIntermediateCheckOutEndpoint;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TerminalIntermediateCheckOutUseCase extends ElmelioApi2ConnectionUseCase {
    public TerminalIntermediateCheckOutUseCase(BusinessFeatureListener businessFeatureListener, int useCaseID, String token) {
        super(businessFeatureListener, useCaseID, token);
    }

    @Override
    public void run(Object... args) {
        super.run(args);

        // The request body comes from payload().
        queueConnection(new TerminalIntermediateCheckOutEndpoint());
    }

    @Override
    protected JSONObject payload() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("timezone", TimeZone.getDefault().getID() );
        return object;
    }

    @Override
    protected void modifyDatabase(String response, Context currentActivity) throws JSONException {
        super.modifyDatabase(response, currentActivity);

        EmployeeRepository employeeRepository = new EmployeeRepository();
        // Setting null marks the timer as no longer active. This needs a stored employee, as in
        // check-in.
        employeeRepository.queryFirst().setActiveIntermediateTimer(null);
        employeeRepository.close();
    }
}
