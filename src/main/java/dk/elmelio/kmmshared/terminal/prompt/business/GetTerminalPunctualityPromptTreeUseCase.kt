/*
 * Fetches the punctuality prompt tree from the server and exposes it as a
 * TerminalPromptBusinessModel. run queues the GET endpoint, and on success the JSON is decoded and
 * its tree is converted. Whether that tree has children decides isPunctual. Until a response
 * arrives, getResult returns an empty model and isPunctual is true.
 */
package dk.elmelio.kmmshared.terminal.prompt.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.terminal.prompt.data.GetTerminalPunctualityPromptTreeEndpoint
import dk.elmelio.kmmshared.terminal.prompt.data.TerminalPromptRootEndpointModel
import kotlinx.serialization.decodeFromString

class GetTerminalPunctualityPromptTreeUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String
) : ElmelioApi2ConnectionUseCase(
    feature, orderInFeature, actionName
) {
    private var hasResponse = false
    private var prompt: TerminalPromptBusinessModel = TerminalPromptBusinessModel()

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        this.queueConnection(GetTerminalPunctualityPromptTreeEndpoint())
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        val terminalPromptRootEndpointModel: TerminalPromptRootEndpointModel = jsonSerializer.decodeFromString<TerminalPromptRootEndpointModel>(response)
        // A null tree leaves the previous prompt in place, at first the empty model, so
        // hasResponse then follows that model's children.
        terminalPromptRootEndpointModel.tree?.let {
            prompt = TerminalPromptBusinessModel(it)
        }
        // A tree with two top-level children gives hasResponse true and isPunctual false. An empty
        // or missing tree gives isPunctual true.
        hasResponse = prompt.children.isNotEmpty()
    }

    override fun getResult(): TerminalPromptBusinessModel {
        return prompt
    }

    val isPunctual: Boolean
        get() = !hasResponse
}
