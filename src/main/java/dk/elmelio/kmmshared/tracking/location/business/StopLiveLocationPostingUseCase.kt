/*
 * Asks the server to stop live location posting. It runs the base use case's run step first, then
 * queues a POST to the cancel-live endpoint. It sends no payload and takes no inputs of its own.
 */
package dk.elmelio.kmmshared.tracking.location.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.tracking.location.data.StopLiveLocationPostingEndpoint

internal class StopLiveLocationPostingUseCase(
    featureListener: BusinessFeatureListener,
    nrOfItemsInFeature: Int,
    actionName: String
) : ElmelioConnectionUseCase(
    feature = featureListener,
    orderInFeature = nrOfItemsInFeature,
    actionName = actionName
) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // Comes after the base run call, so the request is queued only once the shared run step
        // has finished.
        queueConnection(StopLiveLocationPostingEndpoint())
    }
}
