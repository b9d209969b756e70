/*
 * Fetches the Outlook integration in a single step: run queues one GetOutlookIntegrationUseCase at
 * order 0 and executes it. When that use case finishes, its result is passed to the listener.
 */
package dk.elmelio.kmmshared.outlook.integration.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature

class GetOutlookIntegrationFeature constructor(
    actionName: String,
    val listener: GetOutlookIntegrationFeatureListener
) : BusinessFeature(actionName, listener) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        businessActions.add(GetOutlookIntegrationUseCase(this, 0, actionName))
        execute()
    }

    /**
     * The listener is notified before super continues, so it receives the model first.
     */
    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if(finishedAction is GetOutlookIntegrationUseCase) {
            listener.onOutlookIntegrationReceived(finishedAction.getResult())
        }
        super.continueExecution(finishedAction)
    }
}
