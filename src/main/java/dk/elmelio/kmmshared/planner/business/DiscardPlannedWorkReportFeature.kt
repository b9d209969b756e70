/*
 * Wraps the discard of one planned work report in a feature. The key is stored by either
 * constructor, and run queues a single DiscardPlannedWorkReportUseCase and then calls execute.
 * Completion goes to whichever listener or block was given to the base class.
 */
package dk.elmelio.kmmshared.planner.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

import kotlin.Unit
import kotlin.jvm.functions.Function2

class DiscardPlannedWorkReportFeature : BusinessFeature {
    private val plannedWorkReportPK: Long

    constructor(actionName: String, featureCompletionListener: FeatureCompletionListener, plannedWorkReportPK: Long) : super(actionName, featureCompletionListener) {
        this.plannedWorkReportPK = plannedWorkReportPK
    }

    /**
     * Unlike the first constructor, this one takes the key before the completion block.
     */
    constructor(plannedWorkReportPK: Long, completionBlock: (List<Any>, ConnectionError?) -> Unit) : super(completionBlock) {
        this.plannedWorkReportPK = plannedWorkReportPK
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The order is the number of actions already queued at this point, so it is 0 if the base
        // run queued none.
        businessActions.add(DiscardPlannedWorkReportUseCase(this as BusinessFeatureListener, businessActions.size, actionName, plannedWorkReportPK))
        execute()
    }
}
