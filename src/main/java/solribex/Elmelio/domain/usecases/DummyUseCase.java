/*
 * Runs a connection that does nothing apart from startDummyConnection. Every request and response
 * hook is left empty, so no headers, payload or database changes come from this use case.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;

public class DummyUseCase extends ConnectionUseCase {

    public DummyUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId) {
        super(parentFeature, useCaseLocalId, useCaseId);
    }

    @Override
    public void run(Object... params) {
        super.run(params);

        startDummyConnection();
    }

    @Override
    public ConnectionError prepareError(String responseString, Context context) {
        // Returns null instead of a ConnectionError, so any code that reads this result has to
        // handle null.
        return null;
    }

    @Override
    protected void modifyDatabase(String responseString, Context context) throws JSONException {
    }

    @Override
    protected void prepareHeaders(ArrayList<ServiceParameter> parameters) {}

    @Override
    protected void preparePayload(ArrayList<ServiceParameter> parameters, Map<String, String> offlineParams) {}
}
