/*
 * Opens one notification as a chain of business actions. Unless the caller says it is already
 * seen, run first queues a use case that marks this single notification as seen. It then decides
 * whether the notification's source must be fetched. continueExecution moves the chain on. A
 * finished mark step leads to the source check, and a finished source fetch reports the open. The
 * check reads the notification from the shared notifications store by its primary key.
 */
package dk.elmelio.kmmshared.notifications.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class OpenNotificationFeature : BusinessFeature {
    private var notificationPk = 0L
    private var markedAsSeen = false
    /**
     * This is set only by the listener constructor; with the block constructor it stays null, so
     * onOpenNotification is never called.
     */
    private var ourFeatureCompletionListener: OpenNotificationFeatureCompletionListener? =
        null

    constructor(
        notificationPk: Long,
        markedAsSeen: Boolean,
        completionBlock: (List<Any>, ConnectionError?) -> Unit
    ) : super(completionBlock) {
        this.notificationPk = notificationPk
        this.markedAsSeen = markedAsSeen
    }

    constructor(
        actionName: String,
        featureCompletionListener: OpenNotificationFeatureCompletionListener,
        notificationPk: Long,
        markedAsSeen: Boolean
    ) : super(actionName, featureCompletionListener) {
        this.notificationPk = notificationPk
        this.markedAsSeen = markedAsSeen
        this.ourFeatureCompletionListener = featureCompletionListener
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // Already seen, so marking is skipped; the source check may queue a fetch or report the
        // open before execute runs.
        if (markedAsSeen) {
            getSourceIfNeedBe()
        } else {
            // The use case takes a list of keys; here it holds just this one notification.
            val seenNotificationPks = mutableListOf<Long>()
            seenNotificationPks.add(notificationPk)

            // businessActions.size is read before the add, so it equals the position the new
            // action takes in the list.
            businessActions.add(
                MarkNotificationsAsSeenUseCase(
                    this,
                    businessActions.size,
                    actionName,
                    seenNotificationPks
                )
            )
        }

        // This runs whatever was queued above; if nothing was queued, the listener has already
        // been told of the open.
        execute()
    }

    /**
     * super is called after the branch, so an action queued by getSourceIfNeedBe is already in
     * businessActions when the base class runs.
     */
    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (finishedAction is MarkNotificationsAsSeenUseCase) {
            getSourceIfNeedBe()
        } else if (finishedAction is GetNotificationSourceUseCase) {
            ourFeatureCompletionListener?.onOpenNotification(notificationPk)
        }

        super.continueExecution(finishedAction)
    }

    private fun getSourceIfNeedBe() {
        // The stored notification decides whether a source fetch is needed and supplies the source
        // path.
        val notificationsStore = BusinessAction.store.getNotificationsStore(kmmStoreContext())
        val theNotification = notificationsStore.getNotificationByPK(notificationPk)

        // Fetch the source only when the work report is deleted and no source start date is known yet
        if (theNotification.workReportDeleted() && theNotification.sourceStartDate == null) {
            businessActions.add(
                GetNotificationSourceUseCase(
                    this,
                    businessActions.size,
                    actionName,
                    notificationPk,
                    theNotification.source
                )
            )
        } else {
            // No fetch is needed, so the open is reported at once, before any later queued action
            // runs.
            ourFeatureCompletionListener?.onOpenNotification(notificationPk)
        }
    }
}
