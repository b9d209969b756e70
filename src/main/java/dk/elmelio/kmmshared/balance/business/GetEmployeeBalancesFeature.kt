/*
 * Runs two actions in order: the schema request, then the balances request for endDate. When the
 * schema action finishes, its unit map is handed to the balances action so that its unit labels
 * resolve.
 */
package dk.elmelio.kmmshared.balance.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener

class GetEmployeeBalancesFeature(actionName: String, completionListener: FeatureCompletionListener, val endDate: String) :
    BusinessFeature(actionName, completionListener) {
    override fun run(vararg objects: Any?) {
        super.run()
        // Each action's order is the list size at insertion, so the schema request gets 0 and the
        // balances request gets 1.
        businessActions.add(
            GetBalancesSchemaUseCase(
                this,
                businessActions.size,
                actionName
            )
        )
        businessActions.add(
            GetBalancesUseCase(
                this,
                businessActions.size,
                actionName,
                endDate
            )
        )
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // Hand the unit schema over to the balances request that runs next
        if (finishedAction is GetBalancesSchemaUseCase) {
            (businessActions.last() as GetBalancesUseCase).unitsMap = finishedAction.unitsMap
        }
        // The map is assigned before super.continueExecution runs, so it is in place before the
        // base class proceeds.
        super.continueExecution(finishedAction)
    }
}
