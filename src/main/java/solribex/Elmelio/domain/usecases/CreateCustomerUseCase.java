/*
 * Creates a customer on the server from a CustomerBusinessModel. run turns the model into form
 * fields, wraps them through getServiceParams and queues the request for CreateCustomerEndpoint.
 * On success the inherited transaction runs first, and then the server's primary key is written
 * back onto the same model object, so whoever holds the model can read the new key. An error
 * without a message falls back to a generic localized text.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.CreateCustomerEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.CustomerBusinessModel;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONObject;

public class CreateCustomerUseCase extends ModifyUseCase {
    /**
     * Form field names used in the request payload; they are public so other code can refer to the
     * same keys.
     */
    public static final String CUSTOMER_NAME_ATTRIBUTE = "name";
    public static final String CUSTOMER_STREET_ADDRESS_ATTRIBUTE = "street_address";
    public static final String CUSTOMER_ZIP_CODE_ATTRIBUTE = "zip_code";
    public static final String CUSTOMER_CITY_ATTRIBUTE = "city";
    public static final String CUSTOMER_COUNTRY_ATTRIBUTE = "country";
    public static final String CUSTOMER_NOTES_ATTRIBUTE = "notes";
    public static final String CUSTOMER_CONTACT_ATTRIBUTE = "contact";
    public static final String CUSTOMER_PHONE_ATTRIBUTE = "phone";
    public static final String CUSTOMER_EMAIL_ATTRIBUTE = "email";
    public static final String CUSTOMER_NUMBER_ATTRIBUTE = "number";

    /**
     * Shared with the caller: run reads it, and onRequestSuccess updates its self__pk.
     */
    public CustomerBusinessModel customer;

    public CreateCustomerUseCase(BusinessFeatureListener parentFeature, int executionOrder, String broadcastSuffix, CustomerBusinessModel customer) {
        super(parentFeature, executionOrder, broadcastSuffix);
        this.customer = customer;
    }

    @Override
    public void run(Object... arguments) {
        super.run(arguments);
        ArrayList<ServiceParameter> params = getServiceParams(convertCustomerToPayLoadParameters(customer));
        queueConnection(new CreateCustomerEndpoint(), params);
    }

    protected static HashMap<String, String> convertCustomerToPayLoadParameters(CustomerBusinessModel customer) {
        HashMap<String, String> params = new HashMap<>();
        // A null field becomes an empty string, so every key is sent. A model with only a name set
        // still gives ten entries, nine of them empty.
        params.put(CUSTOMER_NAME_ATTRIBUTE, customer.name != null ? customer.name : "");
        params.put(CUSTOMER_STREET_ADDRESS_ATTRIBUTE, customer.street_address != null ? customer.street_address : "");
        params.put(CUSTOMER_ZIP_CODE_ATTRIBUTE, customer.zip_code != null ? customer.zip_code : "");
        params.put(CUSTOMER_COUNTRY_ATTRIBUTE, customer.country != null ? customer.country : "");
        params.put(CUSTOMER_CONTACT_ATTRIBUTE, customer.contact != null ? customer.contact : "");
        params.put(CUSTOMER_CITY_ATTRIBUTE, customer.city != null ? customer.city : "");
        params.put(CUSTOMER_PHONE_ATTRIBUTE, customer.phone != null ? customer.phone : "");
        params.put(CUSTOMER_NOTES_ATTRIBUTE, customer.notes != null ? customer.notes : "");
        params.put(CUSTOMER_EMAIL_ATTRIBUTE, customer.email != null ? customer.email : "");
        params.put(CUSTOMER_NUMBER_ATTRIBUTE, customer.number != null ? customer.number : "");
        // Defaults are filled in before encoding, so empty values pass through encodeValues as
        // well.
        encodeValues(params);

        return params;
    }

    @Override
    public ConnectionError prepareError(String stringForm, Context context) {
        ConnectionError error = super.prepareError(stringForm,context);
        // Gives the broadcast a readable text when the parent produced no message.
        if (error.getErrorMessage() == null)
            error.setErrorMessage(ElmelioApplication.getInstance().getString(R.string.error));
        return error;
    }

    @Override
    public void onRequestSuccess(String onSyncResponse, Context context) throws Exception {
        // The inherited transaction runs before the key is read, so a body that is not JSON fails
        // only after the database step. The JSONException then reaches the connection listener,
        // which reports a connection error.
        super.onRequestSuccess(onSyncResponse, context);
        JSONObject root = new JSONObject(onSyncResponse);
        // Without a pk key in the response, the model keeps its previous self__pk.
        if (root.has("pk"))
            customer.self__pk = root.getLong("pk");
    }
}
