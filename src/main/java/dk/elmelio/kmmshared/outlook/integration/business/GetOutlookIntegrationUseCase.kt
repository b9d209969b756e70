/*
 * Requests the Outlook integration endpoint and turns its JSON reply into an
 * OutlookIntegrationBusinessModel. run fires the request, and onRequestSuccess decodes the reply
 * and stores the model that getResult later returns.
 */
package dk.elmelio.kmmshared.outlook.integration.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.outlook.integration.data.GetOutlookIntegrationEndpoint
import dk.elmelio.kmmshared.outlook.integration.data.OutlookIntegrationEndpointModel

class GetOutlookIntegrationUseCase constructor(
    parentFeature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
): ElmelioApi2ConnectionUseCase(
    parentFeature,
    orderInFeature,
    actionName
) {
    override fun wipeWhenUnauthorized(): Boolean = false

    /**
     * Set only in onRequestSuccess; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var businessModel: OutlookIntegrationBusinessModel

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        fireConnection(GetOutlookIntegrationEndpoint())
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        val model = jsonSerializer.decodeFromString(OutlookIntegrationEndpointModel.serializer(), response)
        val calendarList = mutableListOf<OutlookCalendarBusinessModel>()
        // Each endpoint object maps field by field to a calendar and keeps the server id. An empty
        // objects array gives an empty selectedCalendars list.
        for (calendarObject in model.objects) {
            calendarList.add(OutlookCalendarBusinessModel(
                calendarObject.id,
                calendarObject.outlook_identifier,
                calendarObject.name,
                calendarObject.outlook_user_id,
                calendarObject.user_principal_name
            ))
        }
        businessModel = OutlookIntegrationBusinessModel(
            calendarList
        )
    }

    /**
     * Read by GetOutlookIntegrationFeature once this use case has finished.
     */
    override fun getResult(): OutlookIntegrationBusinessModel = businessModel
}
