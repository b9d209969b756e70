package dk.elmelio.kmmshared.notifications.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener

class GetNotificationsFeature(

    actionName: String,
    featureCompletionListener: FeatureCompletionListener

): BusinessFeature(actionName, featureCompletionListener) {

    /**
     * Actions run in the order added, and each one takes the current list size as its order, so
     * the update runs first, then the fetch of all notifications.
     */
    override fun run(vararg objects: Any) {
        super.run(*objects)

        // First the update use case
        getBusinessActions().add(
            BusinessAction.getBusinessActionFactory().updateUseCase(this, getBusinessActions().size, getActionName())
        )

        // Then get the notifications
        getBusinessActions().add(
            GetAllNotificationsUseCase(this, getBusinessActions().size, getActionName(), false)
        )

        // Execution starts only after both actions are queued.
        execute()
    }

}
