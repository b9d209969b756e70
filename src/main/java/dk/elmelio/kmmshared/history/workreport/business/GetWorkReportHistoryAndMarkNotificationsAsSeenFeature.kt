/*
 * Fetches a work report's history and, when the store lists unseen notifications for that report,
 * also queues a use case that marks them as seen. run builds the action list and then starts it.
 * As each action finishes, continueExecution hands the history result to the listener before
 * deferring to the base class.
 */
package dk.elmelio.kmmshared.history.workreport.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.notifications.business.MarkNotificationsAsSeenUseCase

class GetWorkReportHistoryAndMarkNotificationsAsSeenFeature(actionName: String, private val featureCompletionListener:
GetHistoryAndMarkAsSeenFeatureListener, private val workReportPk: Long) :
    BusinessFeature(actionName, featureCompletionListener) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // Each action's order number is the list size at the moment it is added, so the history
        // fetch is numbered before the mark-seen action.
        businessActions.add(
            GetWorkReportHistoryUseCase(
                featureListener(),
                businessActions.size,
                actionName,
                workReportPk
            )
        )

        val unseenNotificationsPKs =
            BusinessAction.store.getWorkReportStore(kmmStoreContext()).unseenNotificationsPKs(workReportPk)
        // With no unseen notification keys, only the history fetch runs.
        if (unseenNotificationsPKs.isNotEmpty()) {
            businessActions.add(
                MarkNotificationsAsSeenUseCase(
                    this,
                    businessActions.size,
                    actionName,
                    unseenNotificationsPKs
                )
            )
        }

        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        when (finishedAction) {
            is GetWorkReportHistoryUseCase -> {
                featureCompletionListener.onHistoryReceived(finishedAction.getResult())
            }
        }
        super.continueExecution(finishedAction)
    }

}
