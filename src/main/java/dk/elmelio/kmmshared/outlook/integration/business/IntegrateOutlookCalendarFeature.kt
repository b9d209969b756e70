/*
 * Links every selected calendar. run queues one LinkOutlookCalendarUseCase per calendar and
 * executes them. After the last one finishes, the listener receives the same model, whose
 * calendars now carry server ids.
 */
package dk.elmelio.kmmshared.outlook.integration.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature

class IntegrateOutlookCalendarFeature constructor(
    actionName: String,
    private val outlookIntegrationBusinessModel: OutlookIntegrationBusinessModel,
    private val completionListener: IntegrateOutlookCalendarFeatureListener
) : BusinessFeature(actionName, completionListener){
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // An empty list queues nothing, so onIntegrationSuccess is never reached from here.
        for(calendar in outlookIntegrationBusinessModel.selectedCalendars) {
            businessActions.add(LinkOutlookCalendarUseCase(
                this,
                businessActions.size,
                actionName,
                calendar
            ))
        }
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        super.continueExecution(finishedAction)
        if(this.isLastAction(finishedAction)) {
            completionListener.onIntegrationSuccess(outlookIntegrationBusinessModel)
        }
    }
}
