/*
 * Feature that queues two actions and starts them: the factory's update use case, then a
 * notifications fetch.
 */
package dk.elmelio.kmmshared.notifications.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener

class GetNotificationsFeature(

    actionName: String,
    featureCompletionListener: FeatureCompletionListener

): BusinessFeature(actionName, featureCompletionListener) {

    /**
     * Each action's orderInFeature is the list size when it is added, so it matches that action's
     * index in businessActions.
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // First the update use case
        businessActions.add(
            BusinessAction.businessActionFactory.updateUseCase(this, businessActions.size, actionName)
        )

        // Then get the notifications
        businessActions.add(
            GetAllNotificationsUseCase(this, businessActions.size, actionName, false)
        )

        // Runs only after both actions are in the list.
        execute()
    }

}
