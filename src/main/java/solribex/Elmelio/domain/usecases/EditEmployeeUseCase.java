/*
 * Sends profile edits from an EmployeeViewModel to the server. run turns nine profile fields into
 * a string map, encodes it and queues it against EditEmployeeEndPoint, which takes no id. This
 * class does not override modifyDatabase. prepareError falls back to a profile-update message when
 * the parent supplied none.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.EditEmployeeEndPoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.model.EmployeeViewModel;

/**
 * This use case is responsible for editing the employee profile in the server.
 */
public class EditEmployeeUseCase extends ModifyUseCase {

    EmployeeViewModel employee;

    public EditEmployeeUseCase(String useCaseId, EmployeeViewModel employee)
    {
        super(useCaseId);
        this.employee = employee;
    }

    public EditEmployeeUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId, EmployeeViewModel employee)
    {
        super(parentFeature, useCaseLocalId, useCaseId);
        this.employee = employee;
    }

    @Override
    public void run(Object... params) {
        super.run(params);

        // The payload is built fresh from the view model each time run is called.
        ArrayList<ServiceParameter> headers = getServiceParams(convertEmployeeToPayLoadParameters(this.employee));

        queueConnection(new EditEmployeeEndPoint(), headers);
    }

    /**
     * Converts an employee to map of parameter.
     */
    private HashMap<String, String> convertEmployeeToPayLoadParameters(EmployeeViewModel employee)
    {
        // Each null field is sent as an empty string, so all nine keys are always present; for
        // example, a null phone gives phone="" rather than leaving the key out.
        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("name", employee.name == null ? "" : employee.name);
        parameters.put("username", employee.username == null ? "" : employee.username);
        parameters.put("phone", employee.phone == null ? "" : employee.phone);
        parameters.put("email", employee.email == null ? "" : employee.email);
        parameters.put("street_address", employee.street_address == null ? "" : employee.street_address);
        parameters.put("city", employee.city == null ? "" : employee.city);
        parameters.put("zip_code", employee.zip_code == null ? "" : employee.zip_code);
        parameters.put("country", employee.country == null ? "" : employee.country);
        parameters.put("car_registration_number", employee.car_registration_number == null ? "" : employee.car_registration_number);
        // Encoding comes after every default is filled in, so the empty strings are encoded too;
        // values put into the map after this line would go out unencoded.
        encodeValues(parameters);

        return parameters;
    }

    @Override
    public ConnectionError prepareError(String responseString, Context context) {
        ConnectionError connectionError = super.prepareError(responseString, context);

        // A server-supplied message takes priority; the local text is used only when the parent
        // set none.
        if(connectionError.getErrorMessage() == null)
        {
            connectionError.setErrorMessage(ElmelioApplication.getInstance().getString(R.string.error_updating_profile));
        }

        return connectionError;

    }
}
