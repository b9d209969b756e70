/*
 * Loads one punctuality prompt by id, including its children, and delivers it over the event bus
 * as a TerminalPunctualityPromptReceivedEvent. run queues the request. onRequestSuccess builds a
 * TerminalPromptBusinessModel from the whole response, keeps it in the public prompt field and
 * posts it. prepareError posts an event built from an Error instead.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.GetTerminalPunctualityPromptObjectEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.TerminalPromptBusinessModel;
import solribex.Elmelio.domain.usecases.eventBusParams.TerminalPunctualityPromptReceivedEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONObject;

public class GetTerminalPunctualityPromptUseCase extends ElmelioConnectionUseCase {
    /**
     * Set only after a successful response; before that, or after a failed request, it keeps its
     * earlier value, which starts as null.
     */
    public TerminalPromptBusinessModel prompt;

    String promptId;

    public GetTerminalPunctualityPromptUseCase(BusinessFeatureListener listener, int parentRequestCode, String useCaseId, String promptId) {
        super(listener, parentRequestCode, useCaseId);
        this.promptId = promptId;
    }
    public GetTerminalPunctualityPromptUseCase(String useCaseId, String promptId) {
        super(useCaseId);
        this.promptId = promptId;
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        ArrayList<ServiceParameter> params = getServiceParams(null);
        // full=children is added to every request from this class, on top of the shared service
        // parameters.
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "full", "children"));

        queueConnection(new GetTerminalPunctualityPromptObjectEndpoint(promptId), params);
    }

    @Override
    public void onRequestSuccess(String response, Context context) throws Exception {
        super.onRequestSuccess(response, context);
        prompt = new TerminalPromptBusinessModel(new JSONObject(response));
        ElmelioApplication.getInstance().eventBus().post(new TerminalPunctualityPromptReceivedEvent(prompt));
    }

    @Override
    public ConnectionError prepareError(String response, Context context) {
        // Posting on failure too means subscribers receive an event either way and can tell the
        // cases apart by what the event was built from.
        ElmelioApplication.getInstance().eventBus().post(new TerminalPunctualityPromptReceivedEvent(new Error()));
        return super.prepareError(response, context);
    }



}
