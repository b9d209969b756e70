/*
 * Fetches notifications from an API endpoint and saves the raw response in the notifications
 * store. run lets the base class run, adds query parameters and then queues
 * GetNotificationsEndpoint. modifyDatabase receives the response body as a string.
 */
package dk.elmelio.kmmshared.notifications.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.notifications.data.GetNotificationsEndpoint

class GetAllNotificationsUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    private val unseenOnly: Boolean
): ElmelioApi2ConnectionUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The seen=false filter is sent only when unseenOnly is true; otherwise seen notifications
        // are requested too.
        if (unseenOnly) serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                "seen",
                "false"
            )
        )

        // The type filter is added on every run, whatever unseenOnly is.
        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                "type",
                "historicalworkreport"
            )
        )

        // Both parameters are in serviceParameters before the endpoint is queued.
        queueConnection(GetNotificationsEndpoint())
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // The whole unparsed response string is handed to the store.
        BusinessAction.store.getNotificationsStore(kmmStoreContext())
            .storeApi2Response(response)
    }
}
