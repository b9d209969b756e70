/*
 * Fetches the available accounting integrations and hands them to the presentation layer through
 * the event bus as EntryItem rows. onRequestSuccess collects every top-level response entry whose
 * value is an object. Each one is keyed by its response key and labelled by its name field.
 * prepareError posts the same event type, carrying an error message instead of items.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.endpoints.GetIntegrationsEndpoint;
import solribex.Elmelio.domain.usecases.eventBusParams.EconomicSystemsReadyEvent;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.model.EntryItem;

import org.json.JSONObject;

public class GetIntegrationsUseCase extends ElmelioConnectionUseCase {

    public GetIntegrationsUseCase(String useCaseId) {
        super(useCaseId);
    }


    @Override
    public void run(Object... args) {
        super.run(args);
        queueConnection(new GetIntegrationsEndpoint(), getServiceParams(null));
    }

    @Override
    public void onRequestSuccess(String response, Context context) throws Exception {
        super.onRequestSuccess(response, context);
        HashMap<String, String> integrationsNameMap = new HashMap<String, String>();
        JSONObject jsonResponse = new JSONObject(response);

        Iterator<String> keys = jsonResponse.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Top-level values that are not JSON objects, such as plain strings or numbers, are
            // skipped.
            if (jsonResponse.get(key) instanceof JSONObject) {
                // A matching object without name throws a JSONException, and a name that is not a
                // string throws a ClassCastException.
                String integrationName = (String) ((JSONObject) jsonResponse.get(key)).get("name");
                integrationsNameMap.put(key, integrationName);
            }
        }

        ArrayList<EntryItem> items = new ArrayList<EntryItem>();
        // HashMap iteration order is unspecified, so the items reach the event in no fixed order.
        for (Map.Entry<String, String> entry : integrationsNameMap.entrySet()) {
            EntryItem item = new EntryItem(entry.getValue(), null);
            //put the key inside the item's string to be retrieved by the presenter later
            item.dataString = entry.getKey();
            items.add(item);
        }

        ElmelioApplication.getInstance().eventBus().post(new EconomicSystemsReadyEvent(items, null));

    }

    @Override
    public ConnectionError prepareError(String response, Context context) {
        ConnectionError connectionError = super.prepareError(response, context);

        // Falls back to a localized message when the base error carries none, so the posted event
        // carries text.
        if (connectionError.getErrorMessage() == null) {
            connectionError.setErrorMessage(ElmelioApplication.getInstance().getString(R.string.error_fetching_accounting_systems));
        }
        ElmelioApplication.getInstance().eventBus().post(new EconomicSystemsReadyEvent(null, connectionError.getErrorMessage()));
        return connectionError;
    }
}
