/*
 * Posts a TerminalPromptBusinessModel's action and resource_uri, as final_prompt_choice, to the
 * server in a JSON body that also carries the app token.
 */
package solribex.Elmelio.domain.usecases;

import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.PostTerminalFinalPunctualityPromptEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.TerminalPromptBusinessModel;

public class PostTerminalFinalPunctualityPromptUseCase extends ElmelioConnectionUseCase {


    TerminalPromptBusinessModel finalChosenPrompt;
    public PostTerminalFinalPunctualityPromptUseCase(BusinessFeatureListener parentFeature, int useCaseId, String useCaseClassTag, TerminalPromptBusinessModel finalChosenPrompt) {
        super(parentFeature, useCaseId, useCaseClassTag);
        this.finalChosenPrompt = finalChosenPrompt;
    }

    @Override
    public void run(Object... args) {
        // Set before super.run and getServiceParams so preparePayload builds
        // {"action":"...","final_prompt_choice":"...","apptoken":"..."} and the JSON Content-Type
        // header is added; key order follows the HashMap.
        isPayloadJson = true;
        super.run(args);

        HashMap<String, String> payload = new HashMap<>();
        payload.put("action", finalChosenPrompt.getAction());
        payload.put("final_prompt_choice", finalChosenPrompt.getResource_uri());

        ArrayList<ServiceParameter> serviceParams = getServiceParams(payload);
        queueConnection(new PostTerminalFinalPunctualityPromptEndpoint(), serviceParams);

    }
}
