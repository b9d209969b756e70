/*
 * Fetches the terminal registration prompt tree and broadcasts it on the application event bus. On
 * success, the tree object becomes a TerminalPromptBusinessModel, and hasResponse records whether
 * that model has children. On error, an event carrying an Error is posted before the base error
 * handling runs, so subscribers hear about both outcomes.
 */
package solribex.Elmelio.domain.usecases

import android.content.Context

import solribex.Elmelio.data.net.connection.ConnectionError
import solribex.Elmelio.data.net.endpoints.Endpoint
import solribex.Elmelio.data.net.endpoints.GetTerminalPunctualityPromptTreeEndpoint
import solribex.Elmelio.domain.features.BusinessFeatureListener
import solribex.Elmelio.domain.models.TerminalPromptBusinessModel
import solribex.Elmelio.domain.usecases.eventBusParams.TerminalPunctualityPromptReceivedEvent
import solribex.Elmelio.presentation.ElmelioApplication

import org.json.JSONObject

//no Database modifications happen during this operation, so we do not need to override
//the modifyDatabase(String response, Context) method.

class GetTerminalPunctualityPromptTreeUseCase(feature: BusinessFeatureListener, orderInFeature: Int,
        actionName: String)
        :ElmelioApi2ConnectionUseCase(feature,  orderInFeature,  actionName)
{
    /**
     * Stays false until a success response whose tree has at least one child arrives.
     */
    var hasResponse = false
    override fun run(vararg objects: Any?)
    {
        super.run(*objects)
        queueConnection(GetTerminalPunctualityPromptTreeEndpoint() as Endpoint, getServiceParams())
    }

    override fun onRequestSuccess(response: String, context: Context)
    {
        super.onRequestSuccess(response, context)
        val tpm = TerminalPromptBusinessModel(JSONObject(response).getJSONObject("tree"))
        hasResponse = !tpm.children.isEmpty()
        ElmelioApplication.getInstance().eventBus().post(TerminalPunctualityPromptReceivedEvent(tpm))
    }

    override fun prepareError(error: String, context: Context): ConnectionError
    {
        ElmelioApplication.getInstance().eventBus().post(TerminalPunctualityPromptReceivedEvent(Error()))
        return super.prepareError(error, context)
    }

    /**
     * Returns hasResponse, which is true only when the received tree had children.
     */
    fun isPunctual(): Boolean
    {
        return hasResponse
    }
}
