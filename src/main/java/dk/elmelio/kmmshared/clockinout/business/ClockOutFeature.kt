/*
 * Drives a clock-out as a business feature: run appends one ClockOutUseCase with order 0 to the
 * action list and then executes the list. When the clock-out use case reports a connection error,
 * an update use case is appended and execution continues from the failed action. Failures from
 * other actions fall through to the base class error handling.
 */
package dk.elmelio.kmmshared.clockinout.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class ClockOutFeature : BusinessFeature {
    constructor(completionBlock: BusinessCompletionFunction) :
            super(completionBlock = completionBlock)

    constructor(actionName: String) : super(
        actionName = actionName
    )

      /**
       * Accepts the parent as a BusinessFeatureAbstraction and passes it on as parentFeature.
       */
      constructor(featureListener: BusinessFeatureAbstraction, actionOrder: Int, actionName: String) : super(
        parentFeature = featureListener,
        actionOrder = actionOrder,
        actionName = actionName
    )


    override fun run(vararg objects: Any?) {
        super.run(*objects)
        businessActions.add(
            ClockOutUseCase(
                featureListener(),
                actionOrder = 0,
                actionName = actionName
            )
        )
        this.execute()
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        if (failedAction is ClockOutUseCase) { // with errorneus ClockOut we want to immediately update the UI

            // The current list size becomes the order, so the update runs after everything already
            // queued, e.g. order 1 after the lone clock-out.
            businessActions.add(
                BusinessAction.businessActionFactory.updateUseCase(
                    this,
                    businessActions.size,
                    actionName = actionName
                )
            )


            this.continueExecution(failedAction)
        } else {
            super.onError(failedAction, error)
        }
    }

}
