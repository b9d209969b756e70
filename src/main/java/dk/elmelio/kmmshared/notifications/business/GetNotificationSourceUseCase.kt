/*
 * Fetches one notification's source and records its start date. The source string picks the
 * endpoint; the decoded reply's start date is then stored under notificationPk.
 */
package dk.elmelio.kmmshared.notifications.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.notifications.data.GetSourceEndpoint

class GetNotificationSourceUseCase(

    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,

    private val notificationPk: Long,
    private val source: String

): ElmelioApi2ConnectionUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        queueConnection(GetSourceEndpoint(source))
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // A body that does not match NotificationSourceEndpointModel makes decodeFromString throw,
        // and then nothing is stored. Only start_date is kept from the decoded model.
        BusinessAction.store.getNotificationsStore(kmmStoreContext()).storeStartDateFor(
            notificationPk,
            jsonSerializer.decodeFromString(NotificationSourceEndpointModel.serializer(), response).start_date
        )
    }
}
