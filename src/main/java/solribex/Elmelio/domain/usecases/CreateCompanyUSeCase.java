/*
 * Sends a new company's registration to the server and interprets the reply. The static converter
 * turns a Company into form fields, and run passes the given fields through getServiceParams and
 * queues them for CreateCompanyEndpoint. On success the inherited connection listener calls
 * prepareAdditionalInfo. It keeps either a list of suggested usernames or a continuation URL,
 * stores it for the getters and returns it so it travels in the broadcast as additional data. An
 * error without a message gets a generic localized text.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Company;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.CreateCompanyEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateCompanyUSeCase extends ElmelioConnectionUseCase {

    private static final String USERNAME_SUGGESTIONS_JSON_KEY = "usernames" ;
    private static final String CONTINUATION_JSON_KEY = "continuation";
    /**
     * Form fields supplied by the caller and sent as they are by run;
     * convertCompanyToPayLoadParameters is one way to build them.
     */
    private HashMap<String, String> companyParams;
    private String continuationUrl;
    /**
     * Filled only when a response carries usernames; it stays null otherwise.
     */
    private String[] alternativeUserNames;

    public CreateCompanyUSeCase(String broadcastSuffix, HashMap<String, String> params) {
        super(broadcastSuffix);
        this.companyParams = params;
    }

    public CreateCompanyUSeCase(BusinessFeatureListener parentFeature, int connectionOrder, String broadcastSuffix, HashMap<String, String> params) {
        super(parentFeature, connectionOrder, broadcastSuffix);
        this.companyParams = params;
    }

    @Override
    public void run(Object... arguments) {
        super.run(arguments);
        ArrayList<ServiceParameter> params =  getServiceParams(companyParams);
        queueConnection(new CreateCompanyEndpoint(), params);
    }

    /**
     * Every value except accounting goes through encodeValues; accounting is added afterwards, so
     * it is sent as stored. The employee count is turned into its decimal text, e.g. 12 becomes
     * "12".
     */
    public static HashMap<String, String> convertCompanyToPayLoadParameters (Company company) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", company.realmGet$name());
        params.put("employees", Integer.toString(company.realmGet$numberOfEmployees()));
        params.put("contact", company.realmGet$contact());
        params.put("email", company.realmGet$email());
        params.put("phone", company.realmGet$phone());
        params.put("username", company.realmGet$username());
        params.put("password", company.realmGet$password());
        encodeValues(params);
        params.put("accounting", company.realmGet$integration());
        return params;
    }

    public String getContinuationUrl() {
        return continuationUrl;
    }

    public String[] getAlternativeUserNames() {
        return alternativeUserNames;
    }

    @Override
    public Serializable prepareAdditionalInfo(String new_info) {
        Serializable result = null;
        try {
            JSONObject root = new JSONObject(new_info);
            // isNull is true both for a missing key and for JSON null, so usernames win whenever
            // present and the continuation URL is read only when they are absent.
            if (!root.isNull(USERNAME_SUGGESTIONS_JSON_KEY)) {
                JSONArray jsonNames = root.getJSONArray(USERNAME_SUGGESTIONS_JSON_KEY);
                String[] names = new String[jsonNames.length()];
                for (int i = 0; i < jsonNames.length(); i++) {
                    names[i] = jsonNames.getString(i);
                }
                alternativeUserNames = names;
                result = names;
            }
            else if (!root.isNull(CONTINUATION_JSON_KEY)) {
                continuationUrl = root.getString(CONTINUATION_JSON_KEY);
                result = continuationUrl;
            }
        }
        catch (JSONException ex) {
            // company creation was successful, but json response is invalid
            ex.printStackTrace();
        }
        // A malformed body yields null, so no additional data is broadcast, although the request
        // itself was handled as a success.
        return  result;
    }

    @Override
    public ConnectionError prepareError(String stringForm, Context context) {
        ConnectionError error = super.prepareError(stringForm, context);
        // The fallback gives the broadcast error key a text even when the server reply produced no
        // message.
        if (error.getErrorMessage() == null)
            error.setErrorMessage(ElmelioApplication.getInstance().getString(R.string.error));
        return error;
    }
}
