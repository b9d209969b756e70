/*
 * Requests the next number for the model named by model. WorkCase uses the case endpoint and
 * Customer uses the customer endpoint. The next_number field of the response is kept as the
 * result.
 */
package solribex.Elmelio.domain.usecases

import android.content.Context

import solribex.Elmelio.Globals
import solribex.Elmelio.data.models.Customer
import solribex.Elmelio.data.models.WorkCase
import solribex.Elmelio.data.net.endpoints.CustomerNextNumberEndpoint
import solribex.Elmelio.data.net.endpoints.ProjectNextNumberEndpoint
import solribex.Elmelio.domain.features.BusinessFeatureListener

import org.json.JSONObject

class GetNextNumberUseCase(var model: String, parentFeature: BusinessFeatureListener,
                           actionOrder: Int, actionName: String
):ElmelioApi2ConnectionUseCase(parentFeature,  actionOrder,  actionName)
{
    var nextNumber: String? = null

    override fun run(vararg objects: Any?)
    {
        super.run(*objects)
        // Any other model name fires no connection, so nextNumber stays null.
        if (model == WorkCase::class.simpleName)
        {
            fireConnection( ProjectNextNumberEndpoint(), getServiceParams())
        }
        else if (model == Customer::class.simpleName)
        {
            fireConnection( CustomerNextNumberEndpoint(), getServiceParams())
        }
    }

    public override fun onRequestSuccess(response: String?, context: Context)
    {
        super.onRequestSuccess(response, context)
        nextNumber = Globals.optString(JSONObject(response), "next_number")
    }

    /**
     * Null until a successful response has been parsed.
     */
    override fun getResult(): Any?
    {
        return nextNumber
    }
}
