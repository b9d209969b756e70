/*
 * Fetches updates page by page. run queues one update use case from the factory. Each time an
 * update use case finishes without reaching its last page, continueExecution queues another one
 * before handing control back to the base feature. The loop stops once a finished update reports
 * isLastPage.
 */
package dk.elmelio.kmmshared.sync

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.NoParentFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class GetUpdatesFeature : BusinessFeature {

    constructor(completionBlock: (businessObjects: List<Any?>, errors: ConnectionError?) -> Unit) : super(
        completionBlock
    )

    constructor(feature: BusinessFeatureAbstraction, orderInFeature: Int, actionName: String) : super(
        feature,
        orderInFeature,
        actionName
    )

    /**
     * The standalone form has no real parent: it passes NoParentFeature and order -1.
     */
    constructor(actionName: String) : super(NoParentFeature(), -1, actionName)

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        businessActions.add(BusinessAction.businessActionFactory.updateUseCase(this, businessActions.size, actionName))
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // The next page is appended before super.continueExecution, so the list already holds it
        // when that call runs. It takes the current list size as its order, which keeps page
        // orders consecutive.
        if (finishedAction is UpdateUseCaseAbstraction && !finishedAction.isLastPage) {
            this.businessActions.add(
                BusinessAction.businessActionFactory.updateUseCase(
                    this,
                    this.businessActions.size,
                    this.actionName
                )
            )
        }
        super.continueExecution(finishedAction)
    }
}
