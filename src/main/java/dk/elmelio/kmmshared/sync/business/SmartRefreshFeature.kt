/*
 * Runs post-updates, then a paged GetUpdatesFeature, then post-updates again, and keeps the
 * persisted API update refresh flag in step. The flag turns true when the action at order
 * smartRefreshOrder finishes. It turns false again on error or cancel. GetUpdatesUseCase reads the
 * flag to add its refresh query parameter. Every write of the flag runs inside a store
 * transaction.
 */
package dk.elmelio.kmmshared.sync.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.sync.GetUpdatesFeature

class SmartRefreshFeature : BusinessFeature {

    /**
     * Order of the action whose completion turns the refresh flag on. If the list is empty after
     * super.run, that is the first post-updates action, at index 0.
     */
    private var smartRefreshOrder = 0

    constructor(
        completionBlock: (businessObjects: List<Any?>, errors: ConnectionError?) -> Unit
    ) : super(completionBlock)

    constructor(
        actionName: String,
        completionListener: FeatureCompletionListener
    ) : super(actionName, completionListener)

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        businessActions.add(
            BusinessAction.businessActionFactory.postUpdatesFeature(
                this,
                businessActions.size,
                actionName
            )
        )
        // Reset before queuing, so each run marks the first action again.
        smartRefreshOrder = 0
        businessActions.add(GetUpdatesFeature(this, businessActions.size, actionName))
        businessActions.add(
            BusinessAction.businessActionFactory.postUpdatesFeature(
                this,
                businessActions.size,
                actionName
            )
        )
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // The flag is written before super.continueExecution, so the write happens ahead of
        // anything that call starts, such as the GetUpdatesFeature at order 1.
        if (finishedAction.orderInFeature() == smartRefreshOrder) {
            setSmartRefreshFlag(true)
        }
        super.continueExecution(finishedAction)
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        setSmartRefreshFlag(false)
        super.onError(failedAction, error)
    }

    override fun cancel() {
        setSmartRefreshFlag(false)
        super.cancel()
    }

    private fun setSmartRefreshFlag(value: Boolean) {
        BusinessAction.store.runTransaction(kmmStoreContext()) {
            BusinessAction.store.getApiFlagStore(kmmStoreContext()).putApiUpdateRefreshFlag(value)
        }
    }
}
