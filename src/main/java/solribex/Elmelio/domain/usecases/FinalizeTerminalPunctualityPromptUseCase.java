/*
 * Sends the stored start and end coordinates of a terminal punctuality prompt to API 2. run queues
 * the endpoint with no extra arguments, and payload builds the request body. payload reads four
 * strings from a SharedPreferences file named after this class's simple name. Each constant is
 * used both as the preference key and as the JSON field name, so code that writes these
 * preferences must use the same file name and keys.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.content.SharedPreferences;

import solribex.Elmelio.data.net.endpoints.FinalizeTerminalPunctualityPromptsEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class FinalizeTerminalPunctualityPromptUseCase extends ElmelioApi2ConnectionUseCase {

    /**
     * Public, so other code can write the preferences under the same keys that payload reads.
     */
    public static final String START_LAT_KEY = "start_latitude";
    public static final String START_LON_KEY = "start_longitude";
    public static final String STOP_LAT_KEY = "end_latitude";
    public static final String STOP_LON_KEY = "end_longitude";

    public FinalizeTerminalPunctualityPromptUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId) {
        super(parentFeature, useCaseLocalId, useCaseId);
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        queueConnection(new FinalizeTerminalPunctualityPromptsEndpoint());
    }

    @Override
    protected JSONObject payload() throws JSONException {

        // Values are stored as strings and go into the JSON as strings, not numbers.
        SharedPreferences prefs = ElmelioApplication.getInstance().getSharedPreferences(FinalizeTerminalPunctualityPromptUseCase.class.getSimpleName(), Context.MODE_PRIVATE);
        String startLatitude = prefs.getString(START_LAT_KEY, null);
        String startLongitude = prefs.getString(START_LON_KEY, null);
        String endLatitude = prefs.getString(STOP_LAT_KEY, null);
        String endLongitude = prefs.getString(STOP_LON_KEY, null);

        JSONObject payloadJson = new JSONObject();

        // Each pair is added only when both halves exist; a stored start latitude without its
        // longitude drops the whole start pair.
        if(startLatitude != null && startLongitude != null){
            payloadJson.put(START_LAT_KEY, startLatitude);
            payloadJson.put(START_LON_KEY, startLongitude);
        }

        if(endLatitude != null && endLongitude != null) {
            payloadJson.put(STOP_LAT_KEY, endLatitude);
            payloadJson.put(STOP_LON_KEY, endLongitude);
        }

        // When nothing is stored, the body is an empty JSON object.
        return payloadJson;
    }
}
