/*
 * Posts the prompt the user finally chose. run adds a payload and then queues the post endpoint.
 * payload() encodes only the chosen prompt's action and resource_uri. The prompt is fixed at
 * construction, so every call on one instance describes the same choice.
 */
package dk.elmelio.kmmshared.terminal.prompt.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.terminal.prompt.data.PostTerminalFinalPunctualityPromptEndpoint
import dk.elmelio.kmmshared.terminal.prompt.data.TerminalFinalPunctualityPromptPayload
import kotlinx.serialization.json.JsonElement

class PostTerminalFinalPunctualityPromptUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    private val finalChosenPrompt: TerminalPromptBusinessModel
) : ElmelioApi2ConnectionUseCase(
    feature, orderInFeature, actionName
) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        this.addPayload()
        this.queueConnection(PostTerminalFinalPunctualityPromptEndpoint())
    }

    override fun payload(): JsonElement {
        // A prompt built with the action-only constructor has an empty resource_uri, and one built
        // from the server tree has an empty action. Both fields are sent as they are.
        return jsonSerializer.encodeToJsonElement(
            TerminalFinalPunctualityPromptPayload.serializer(),
            TerminalFinalPunctualityPromptPayload(finalChosenPrompt.action, finalChosenPrompt.resource_uri)
        )
    }
}
