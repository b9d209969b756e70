/*
 * Fetches the user's calendars from Microsoft Graph with a bearer token and turns the response
 * into business models. run adds the Authorization header and fires the request. onRequestSuccess
 * decodes the JSON body and fills the list that getResult returns.
 */
package dk.elmelio.kmmshared.outlook.listcalendars.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.outlook.listcalendars.data.GetOutLookCalendarsEndpointModel
import dk.elmelio.kmmshared.outlook.listcalendars.data.GetOutlookCalendarsEndpoint

class GetOutlookCalendarsUseCase(parentFeature: BusinessFeatureListener,orderInFeature: Int, actionName: String, private val token: String): ElmelioApi2ConnectionUseCase(parentFeature, orderInFeature, actionName) {

    /**
     * getResult returns this same list, not a snapshot, so a holder of it sees any later refill.
     */
    private val businessModels = mutableListOf<MicrosoftGraphCalendarBusinessModel> ()
    override fun getResult(): List<MicrosoftGraphCalendarBusinessModel> = businessModels

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The header value is the token with "Bearer " in front of it, so the token abc becomes
        // "Bearer abc".
        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.HEADER,
                "Authorization",
                "Bearer $token"
            )
        )

        fireConnection(GetOutlookCalendarsEndpoint())
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        // The list is cleared first so that a repeated success callback does not append duplicate
        // calendars.
        businessModels.clear()

        val calendarsModels = jsonSerializer.decodeFromString<GetOutLookCalendarsEndpointModel>(response)

        // An empty list is recorded as an exception but does not stop the method, so the result is
        // simply empty.
        if(calendarsModels.value.isEmpty()) { BusinessAction.logger.recordException(GetOutlookCalendarsException("GetOutlookCalendars returned empty list!")) }

        calendarsModels.value.forEach {
            businessModels.add(MicrosoftGraphCalendarBusinessModel(it.id, it.name))
        }
    }
}
