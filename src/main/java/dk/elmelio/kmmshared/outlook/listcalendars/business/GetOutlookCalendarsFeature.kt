/*
 * Runs a one-step feature that lists the user's Outlook calendars. run queues one
 * GetOutlookCalendarsUseCase at order 0, passes the token along and starts execution. When that
 * use case finishes, its calendar list is handed to the listener.
 */
package dk.elmelio.kmmshared.outlook.listcalendars.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature

class GetOutlookCalendarsFeature(actionName: String, val listener: GetOutlookCalendarsFeatureListener, private val token: String): BusinessFeature(actionName, listener) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        businessActions.add(GetOutlookCalendarsUseCase(this, 0, actionName, token))
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        super.continueExecution(finishedAction)

        // Finished actions of any other type are not passed to the listener here.
        when(finishedAction) {
            is GetOutlookCalendarsUseCase -> listener.onCalendarsReceived(finishedAction.getResult())
        }
    }
}
