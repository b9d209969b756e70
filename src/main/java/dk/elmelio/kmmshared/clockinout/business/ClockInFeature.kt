/*
 * Runs a clock-in as a business feature: run adds one ClockInUseCase with order 0 to the action
 * list and then executes the list. If that use case reports a connection error, an update use case
 * is appended and execution continues from the failed action. Errors from any other action go to
 * the base class handling.
 */
package dk.elmelio.kmmshared.clockinout.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class ClockInFeature : BusinessFeature {
    constructor(
        completionBlock: BusinessCompletionFunction) : super(completionBlock)
    constructor(actionName: String) : super(actionName = actionName)
    constructor(parentFeature: BusinessFeatureListener,
                actionOrder: Int, actionName: String) : super(parentFeature = parentFeature,
        actionOrder = actionOrder,
        actionName = actionName)

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        businessActions.add(ClockInUseCase(featureListener(), actionOrder = 0, actionName = actionName))
        this.execute()
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        if (failedAction is ClockInUseCase) { // with errorneus ClockIn we want to immediately update the UI
            // Using businessActions.size as the order places the update after every action queued
            // so far, e.g. order 1 when only the clock-in is present.
            businessActions.add(BusinessAction.businessActionFactory.updateUseCase(this, businessActions.size,  actionName = actionName))
            this.continueExecution(failedAction)
        } else {
            super.onError(failedAction, error)
        }
    }
}
