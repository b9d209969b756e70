/*
 * Creates a work case on the server from a ProjectBusinessModel. run converts the model into form
 * fields, passes them through getServiceParams and queues them for CreateWorkCaseEndpoint, and the
 * inherited connection flow handles the response. An error without a message is given a generic
 * localized text instead.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.CreateWorkCaseEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.ProjectBusinessModel;
import solribex.Elmelio.presentation.ElmelioApplication;

public class CreateWorkCaseUseCase extends ModifyUseCase {

    /**
     * Form field names used in the request payload; they are public so other code can use the same
     * keys.
     */
    public static final String WORK_CASE_NAME_ATTRIBUTE = "name";
    public static final String WORK_CASE_STREET_ADDRESS_ATTRIBUTE = "street_address";
    public static final String WORK_CASE_ZIP_CODE_ATTRIBUTE = "zip_code";
    public static final String WORK_CASE_CITY_ATTRIBUTE = "city";
    public static final String WORK_CASE_COUNTRY_ATTRIBUTE = "country";
    public static final String WORK_CASE_NUMBER_ATTRIBUTE = "number";
    public static final String WORK_CASE_NOTES_ATTRIBUTE = "notes";
    public static final String WORK_CASE_CUSTOMER__PK_ATTRIBUTE = "customer__pk";
    public static final String WORK_CASE_CASE_STATE_PK_ATTRIBUTE = "case_state__pk";

    /**
     * The model to send; run reads it once when it builds the payload.
     */
    public ProjectBusinessModel project;

    public CreateWorkCaseUseCase(BusinessFeatureListener initialFeature, int orderingIndex, String broadcastPrefix, ProjectBusinessModel project) {
        super(initialFeature, orderingIndex, broadcastPrefix);
        this.project = project;
    }

    @Override
    public void run(Object... arguments) {
        super.run(arguments);
        ArrayList<ServiceParameter> parameters = getServiceParams(convertWorkCaseToPayLoadParameters(project));
        queueConnection(new CreateWorkCaseEndpoint(), parameters);
    }


    protected static HashMap<String, String> convertWorkCaseToPayLoadParameters(ProjectBusinessModel workCase) {
        HashMap<String, String> params = new HashMap<>();
        // A null text field is sent as an empty string, so every key is present.
        params.put(WORK_CASE_NAME_ATTRIBUTE, workCase.name != null ? workCase.name : "");
        params.put(WORK_CASE_STREET_ADDRESS_ATTRIBUTE, workCase.street_address != null ? workCase.street_address : "");
        params.put(WORK_CASE_ZIP_CODE_ATTRIBUTE, workCase.zip_code != null ? workCase.zip_code : "");
        params.put(WORK_CASE_CITY_ATTRIBUTE, workCase.city != null ? workCase.city : "");
        params.put(WORK_CASE_COUNTRY_ATTRIBUTE, workCase.country != null ? workCase.country : "");
        params.put(WORK_CASE_NUMBER_ATTRIBUTE, workCase.number != null ? workCase.number : "");
        params.put(WORK_CASE_NOTES_ATTRIBUTE, workCase.notes != null ? workCase.notes : "") ;
        // Only the free-text fields are encoded; the two keys below are added afterwards and sent
        // as plain digits.
        encodeValues(params);
        // A key that Globals.isValidPrimaryKey rejects is sent as an empty value, while a valid
        // key such as 42 is sent as 42.
        params.put(WORK_CASE_CUSTOMER__PK_ATTRIBUTE, Globals.isValidPrimaryKey(workCase.customer__pk) ? ""+workCase.customer__pk : "");
        params.put(WORK_CASE_CASE_STATE_PK_ATTRIBUTE, Globals.isValidPrimaryKey(workCase.case_state__pk) ?  ""+workCase.case_state__pk : "");
        return params;
    }

    @Override
    public ConnectionError prepareError(String stringForm, Context context) {
        ConnectionError error = super.prepareError(stringForm, context);
        // Gives the broadcast a readable text when the parent produced no message.
        if (error.getErrorMessage() == null)
            error.setErrorMessage(ElmelioApplication.getInstance().getString(R.string.error));
        return error;
    }

}
