/*
 * Connection use case that sends its payload as a JSON body. run marks the payload as JSON, then
 * lets the parent run clear the parameters and call addHeaders. Subclasses override payload to
 * supply the body and call addPayload and addLocaleToQueryParameters to append parameters. The
 * no-argument addPayload is separate from the abstract addPayload(Map).
 */
package dk.elmelio.kmmshared.foundation.business.usecase.connection

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.NoParentFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

abstract class ElmelioApi2ConnectionUseCase(
    parentFeature: BusinessFeatureAbstraction = NoParentFeature(),
    actionOrder: Int = -1,
    actionName: String = ""
) : ElmelioConnectionUseCase(parentFeature, actionOrder, actionName) {

    override fun run(vararg objects: Any?) {
        // Set before super.run, so addHeaders, reached through the parent run, already sees
        // isPayloadJson as true.
        isPayloadJson = true
        super.run(*objects)
    }

    protected fun addPayload() {
        try {
            // A null payload makes the nullable toString yield the text "null", which is added as
            // the body.
            serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.BODY, "", payload()?.jsonObject.toString()))
        } catch (e: SerializationException) {
            logger.recordException(e)
            e.printStackTrace()
        }
    }

    protected fun addLocaleToQueryParameters() {
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "locale", localizer.defaultLocale))
    }

    protected open fun payload(): JsonElement? {
        return null
    }
}
