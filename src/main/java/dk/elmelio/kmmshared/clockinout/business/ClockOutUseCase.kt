/*
 * Sends the clock-out request and records the result in the employee store. run reports a
 * localized use-terminal error without any request when the logged-in employee has full terminal
 * access and the action name lacks the TERMINAL_ACTION_ prefix; otherwise it queues the clock-out
 * endpoint.
 */
package dk.elmelio.kmmshared.clockinout.business

import dk.elmelio.kmmshared.clockinout.data.ClockOutEndpoint
import dk.elmelio.kmmshared.clockinout.data.ClockOutEndpointModel
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import kotlinx.serialization.decodeFromString

class ClockOutUseCase(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String) :
    ElmelioConnectionUseCase(parentFeature, actionOrder, actionName) {
    companion object {
        const val clock_out = "clock_out"
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        if (loggedInEmployee().terminalFullAccess() && ! this.actionName.startsWith("TERMINAL_ACTION_")) {
            mimicErrorResponse(BusinessAction.localizer.useTerminalInsteadError())
        } else {
            queueConnection(ClockOutEndpoint())
        }
    }

    override fun modifyDatabase(response: String) {
        // Only the id field of the decoded response is used; it is passed to saveClockOut.
        val id = jsonSerializer.decodeFromString<ClockOutEndpointModel>(response).id
        val employeeStore = BusinessAction.store.getEmployeeStore(kmmStoreContext())
        employeeStore.saveClockOut(id)
    }
}
