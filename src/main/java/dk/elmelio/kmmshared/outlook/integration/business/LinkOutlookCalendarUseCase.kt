/*
 * Sends one calendar to the link endpoint and records the id the server assigns. run adds the
 * payload and fires the request. payload() builds the JSON from the calendar, and onRequestSuccess
 * writes the returned id back into that calendar.
 */
package dk.elmelio.kmmshared.outlook.integration.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.outlook.integration.data.LinkOutlookCalendarEndpoint
import dk.elmelio.kmmshared.outlook.integration.data.LinkOutlookCalendarPayload
import dk.elmelio.kmmshared.outlook.integration.data.PostOutlookCalendarEndPointModel
import kotlinx.serialization.json.JsonElement

class LinkOutlookCalendarUseCase constructor(
    parentFeature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    private val calendar: OutlookCalendarBusinessModel
): ElmelioApi2ConnectionUseCase(
    parentFeature,
    orderInFeature,
    actionName
) {
    override fun wipeWhenUnauthorized(): Boolean = false

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        addPayload()
        fireConnection(LinkOutlookCalendarEndpoint())
    }

    /**
     * The local id is not sent; the payload holds only the Outlook identity fields and the name.
     */
    override fun payload(): JsonElement = jsonSerializer.encodeToJsonElement(
        LinkOutlookCalendarPayload.serializer(),
        LinkOutlookCalendarPayload(
            calendar.outlookId,
            calendar.name,
            calendar.userPrincipalName,
            calendar.outlookUserId
        )
    )

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        val model = jsonSerializer.decodeFromString(PostOutlookCalendarEndPointModel.serializer(), response)
        // This changes the shared calendar object, so the model held by
        // IntegrateOutlookCalendarFeature sees the new id.
        calendar.id = model.id
    }

    override fun getResult(): OutlookCalendarBusinessModel = calendar
}
