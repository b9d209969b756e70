/*
 * Use case that posts the push notification token to the update_token endpoint: run first calls
 * the parent's run, then adds the payload, then fires the connection.
 */
package dk.elmelio.kmmshared.notifications.push.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.notifications.push.data.RefreshPushNotificationPayload
import dk.elmelio.kmmshared.notifications.push.data.RefreshPushNotificationTokenEndpoint
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement

class RefreshPushNotificationTokenUseCase(
    parentFeature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    private val token: String
) : ElmelioApi2ConnectionUseCase(
    parentFeature,
    orderInFeature,
    actionName
) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The payload is added before fireConnection so that the request carries the token.
        addPayload()
        fireConnection(RefreshPushNotificationTokenEndpoint())
    }

    /**
     * Builds a JSON object with one token field, for example {"token": "abc"}.
     */
    override fun payload(): JsonElement {
        return jsonSerializer.encodeToJsonElement(
            RefreshPushNotificationPayload(token)
        )
    }
}
