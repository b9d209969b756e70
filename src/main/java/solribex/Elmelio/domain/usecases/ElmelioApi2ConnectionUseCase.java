/*
 * Base for use cases that send a JSON body: subclasses override payload() to return a JSONObject,
 * and queueConnection turns it into one BODY parameter plus the shared headers from
 * ElmelioConnectionUseCase. run sets isPayloadJson after the parent run, so subclasses must call
 * super.run before queueConnection for the Content-Type: application/json header to be added.
 */
package solribex.Elmelio.domain.usecases;

import java.util.ArrayList;

import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.Endpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ElmelioApi2ConnectionUseCase extends ElmelioConnectionUseCase {


    public ElmelioApi2ConnectionUseCase(BusinessFeatureListener parentFeature, int useCaseId, String useCaseClassTag) {
        super(parentFeature, useCaseId, useCaseClassTag);
    }

    public ElmelioApi2ConnectionUseCase(String useCaseClassTag) {
        super(useCaseClassTag);
    }

    protected void queueConnection(Endpoint endpointFactory) {
        super.queueConnection(endpointFactory, getServiceParams());
    }

    /**
     * A JSONException from payload() is printed and then handled like a null payload, so the
     * request carries headers only and has no body. Unlike the form path in preparePayload, no
     * apptoken entry is added here.
     */
    protected ArrayList<ServiceParameter> getServiceParams() {
        ArrayList<ServiceParameter> params = new ArrayList<>();
        JSONObject payload = null;
        try {
            payload = payload();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(payload != null) {
            preparePayloadJson(params, payload);
        }
        prepareHeaders(params);
        return params;
    }


    @Override
    public void run(Object... args) {
        super.run(args);
        isPayloadJson = true;
    }

    private void preparePayloadJson(ArrayList<ServiceParameter> params, JSONObject payload) {
        if(params == null)
            params = new ArrayList<>();
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.BODY, null, payload.toString()));
    }

    protected JSONObject payload() throws JSONException {
        return null;
    }


}
