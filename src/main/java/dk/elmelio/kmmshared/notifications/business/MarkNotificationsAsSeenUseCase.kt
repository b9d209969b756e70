/*
 * Marks notifications as seen on the server and stores the server's reply. run lets the base class
 * run, builds the payload and then queues the endpoint, so the body exists before the request is
 * queued. The body is built from the resource URIs that the notifications store returns for the
 * given primary keys. The response goes back into the same store through storeApi2Response, as in
 * GetAllNotificationsUseCase.
 */
package dk.elmelio.kmmshared.notifications.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.notifications.data.MarkNotificationsAsSeenEndpoint
import dk.elmelio.kmmshared.notifications.data.MarkNotificationsAsSeenPayload
import dk.elmelio.kmmshared.notifications.data.MarkNotificationsAsSeenPayloadItem
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement

class MarkNotificationsAsSeenUseCase(

    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,

    private val notificationsPks: List<Long>

): ElmelioApi2ConnectionUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg params: Any?) {
        super.run(*params)

        addPayload()
        queueConnection(MarkNotificationsAsSeenEndpoint())
    }

    /**
     * The payload contains one item per URI returned by getResourceUris. Keys the store returns no
     * URI for add no item.
     */
    override fun payload(): JsonElement {
        return jsonSerializer.encodeToJsonElement(MarkNotificationsAsSeenPayload(
            BusinessAction.store.getNotificationsStore(
                kmmStoreContext()
            ).getResourceUris(
                notificationsPks
            ).map {
                // Every item carries the value true together with its URI.
                MarkNotificationsAsSeenPayloadItem(
                    true,
                    it
                )
            }
        ))
    }

    /**
     * This use case returns false here, where the base class may return another value.
     */
    override fun wipeWhenUnauthorized(): Boolean { return false }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // The whole response string is stored as it came back.
        BusinessAction.store.getNotificationsStore(kmmStoreContext()).storeApi2Response(
            response
        )
    }
}
