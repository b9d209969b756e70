/*
 * Runs a post-updates action from the factory and then GetWorkingTimeDirectiveViolationsFeature,
 * with no update use case in between, and starts execution once both are queued. Each action takes
 * the current list size as its order.
 */
package dk.elmelio.kmmshared.sync.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.timedirective.business.GetWorkingTimeDirectiveViolationsFeature

class SyncWorkReportsFeature : BusinessFeature {

    constructor(actionName: String) : super(actionName = actionName)

    constructor(
        actionName: String, completionListener: FeatureCompletionListener
    ) : super(actionName, completionListener)

    constructor(
        actionName: String = "",
        completionBlock: (businessObjects: List<Any?>, errors: ConnectionError?) -> Unit
    ) : super(actionName, completionBlock)


    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Added first, so post-updates gets the lower order and the violations feature gets the
        // next one.
        businessActions.add(
            BusinessAction.businessActionFactory.postUpdatesFeature(this, this.businessActions.size, actionName)
        )
        businessActions.add(
            GetWorkingTimeDirectiveViolationsFeature(this, businessActions.size, actionName)
        )
        execute()
    }
}
