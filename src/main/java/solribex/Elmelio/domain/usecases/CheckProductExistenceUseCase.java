/*
 * Checks whether the product referenced by a work report exists by running a product search for an
 * exact primary-key match. It sets a flag when the reply's Product object has any fields.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.SearchProductsEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.WorkReportBusinessModel;

import org.json.JSONObject;

public class CheckProductExistenceUseCase extends ElmelioConnectionUseCase {
    WorkReportBusinessModel workReportBusinessModel;
    private String LOOK_UP_METHOD_KEY = "lookup";
    private String EXACT_METHOD_KEY = "exact";
    private String FIELD_KEY = "field";
    private String PRODUCT_KEY_PK = "pk";
    private String SEARCH_KEY = "search";
    private String START_FROM_KEY = "start";
    private String PRODUCT_KEY_JSON_RESPONSE="Product";
    boolean productExists;

    public CheckProductExistenceUseCase(BusinessFeatureListener featureListener, int position, String actionName,
                                              WorkReportBusinessModel workReportBusinessModel) {
        super(featureListener, position, actionName);
        this.workReportBusinessModel=workReportBusinessModel;
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        Map<String, String> parameters = new HashMap<>();
        // The search starts at offset 0 and matches the pk field exactly, unlike the icontains
        // lookup of the general product search; the pk is sent as text.
        parameters.put(START_FROM_KEY, String.valueOf(0));
        parameters.put(LOOK_UP_METHOD_KEY, EXACT_METHOD_KEY);
        parameters.put(FIELD_KEY, PRODUCT_KEY_PK);
        parameters.put(SEARCH_KEY, String.valueOf(workReportBusinessModel.product__pk));

        // create a transport object
        ArrayList<ServiceParameter> serviceParameters = getServiceParams(parameters);

        // fire the connection
        queueConnection(new SearchProductsEndpoint(), serviceParameters);
    }
    @Override
    public void onRequestSuccess(String responseString, Context context) throws Exception {
        // The reply is parsed before the base success handling runs, so the flag is already set by
        // then. A missing or non-object Product key makes getJSONObject throw JSONException, and
        // the base handling is then skipped.
        JSONObject jsonObject = new JSONObject(responseString);
        if(jsonObject.getJSONObject(PRODUCT_KEY_JSON_RESPONSE)!=null) {
            if (jsonObject.getJSONObject(PRODUCT_KEY_JSON_RESPONSE).length() > 0) {
                productExists = true;
            }
        }
        super.onRequestSuccess(responseString,context);
    }
    /**
     * False until a reply with a non-empty Product object arrives, and nothing resets it once it
     * is true.
     */
    public boolean isProductExists() {
        return productExists;
    }
}
