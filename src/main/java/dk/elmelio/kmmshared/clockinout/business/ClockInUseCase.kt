/*
 * Performs the clock-in request for the logged-in employee and stores the returned start time. run
 * reports a localized error instead of sending anything when the employee has full terminal access
 * and the action is not a terminal action; otherwise it queues the request. modifyDatabase decodes
 * a response body and saves its start value as the employee's clock-in timestamp.
 */
package dk.elmelio.kmmshared.clockinout.business

import dk.elmelio.kmmshared.clockinout.data.ClockInEndpoint
import dk.elmelio.kmmshared.clockinout.data.ClockInItemEndpointModel
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import kotlinx.serialization.decodeFromString

class ClockInUseCase(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String) :
    ElmelioConnectionUseCase(parentFeature, actionOrder, actionName) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Action names starting with TERMINAL_ACTION_ bypass the terminal-access block.
        if (loggedInEmployee().terminalFullAccess() && ! this.actionName.startsWith("TERMINAL_ACTION_")) {
            mimicErrorResponse(BusinessAction.localizer.useTerminalInsteadError())
        } else {
            queueConnection(ClockInEndpoint())
        }
    }

    override fun modifyDatabase(response: String) {
        val clockInItem = jsonSerializer.decodeFromString<ClockInItemEndpointModel>(response)
        val employeeStore = BusinessAction.store.getEmployeeStore(kmmStoreContext())
        employeeStore.saveClockInTimeStamp(clockInItem.start)
    }

    companion object {
        const val clock_in = "clock_in"
    }
}
