/*
 * Asks the server for a root registration prompt id for the device's time zone. No id means the
 * event counts as punctual, and any id is kept for callers through getRootPromptId.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;
import java.util.TimeZone;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.GetTerminalMainPunctualityPromptIdEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONObject;

public class CheckTerminalEventPunctualityUseCase extends ElmelioConnectionUseCase {

    String rootPromptId = null;
    
    public CheckTerminalEventPunctualityUseCase(BusinessFeatureListener parentFeature, int position, String actionName) {
        super(parentFeature, position, actionName);
    }

    @Override
    public void run(Object... params) {
        super.run(params);

        ArrayList<ServiceParameter> serviceParameters = getServiceParams(null);
        // Sends the default zone's ID, such as America/New_York, as the timezone query parameter.
        serviceParameters.add(
                new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM,
                        "timezone", TimeZone.getDefault().getID()));

        queueConnection(new GetTerminalMainPunctualityPromptIdEndpoint(), serviceParameters);
    }

    @Override
    public void onRequestSuccess(String responseString, Context context) throws Exception {
        super.onRequestSuccess(responseString, context);

        JSONObject jsonObject = new JSONObject(responseString);
        
        // Globals.optString reads root_registration_prompt_id, and the base success handling has
        // already run before this field is set.
        rootPromptId = Globals.optString(jsonObject, "root_registration_prompt_id");
    }

    public String getRootPromptId() {
        return rootPromptId;
    }

    /**
     * Also true before any successful reply, since rootPromptId starts as null.
     */
    public boolean isPunctual() {
        return (rootPromptId == null);
    }
}
