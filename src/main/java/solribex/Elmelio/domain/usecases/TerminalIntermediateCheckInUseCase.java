/*
 * Starts an intermediate timer on the server and mirrors it locally. The request payload carries
 * the device's default time zone ID. After a successful response, the first stored employee gets a
 * non-null active intermediate timer marker. The check-out use case clears that same field back to
 * null.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.TimeZone;

import solribex.Elmelio.data.net.endpoints.TerminalIntermediateCheckInEndpoint;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TerminalIntermediateCheckInUseCase extends ElmelioApi2ConnectionUseCase {
    public TerminalIntermediateCheckInUseCase(BusinessFeatureListener businessFeatureListener, int useCaseID, String token) {
        super(businessFeatureListener, useCaseID, token);
    }

    @Override
    public void run(Object... args) {
        super.run(args);

        // No explicit parameters are passed; the body comes from payload().
        queueConnection(new TerminalIntermediateCheckInEndpoint());
    }

    @Override
    protected JSONObject payload() throws JSONException {
        JSONObject object = new JSONObject();
        // The ID is the platform zone name, such as "Europe/Berlin", so the server can interpret
        // times in the device's zone.
        object.put("timezone", TimeZone.getDefault().getID() );
        return object;
    }

    @Override
    protected void modifyDatabase(String response, Context currentActivity) throws JSONException {
        super.modifyDatabase(response, currentActivity);

        EmployeeRepository employeeRepository = new EmployeeRepository();
        // The string content is arbitrary; only the fact that the field is non-null records an
        // active timer. At least one employee must be stored, or queryFirst's result cannot be
        // dereferenced.
        employeeRepository.queryFirst().setActiveIntermediateTimer("some value  set in terminalintermediatecheckinusecase what it matters that it's not null");
        employeeRepository.close();
    }
}
