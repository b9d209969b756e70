/*
 * Fetches the terminal state. For each state object in the reply it stores the employee's active
 * intermediate timer and, when set, the planned work report to realize, keeping that object for
 * getResult.
 */
package dk.elmelio.kmmshared.terminal.main.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.terminal.main.data.GetTerminalStateEndpoint
import dk.elmelio.kmmshared.terminal.main.data.GetTerminalStateEndpointModel
import dk.elmelio.kmmshared.terminal.main.data.TerminalStateEndpointModel

/**
 * Applies the terminal state to the employee (active intermediate timer) and marks the planned
 * work report the terminal is to realize.
 */
class GetTerminalStateUseCase(feature: BusinessFeatureAbstraction, orderInFeature: Int, actionName: String) :
    ElmelioConnectionUseCase(feature, orderInFeature, actionName) {
    /**
     * These empty values are what getResult returns when no response has been decoded or its
     * objects list was empty.
     */
    private var state = TerminalStateEndpointModel(null, null, "")

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        queueConnection(GetTerminalStateEndpoint())
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        // Each object overwrites both state and the active intermediate timer, so with two objects
        // the second one's values remain.
        for (terminalState in jsonSerializer.decodeFromString(GetTerminalStateEndpointModel.serializer(), response).objects) {
            state = terminalState
            store.getEmployeeStore(kmmStoreContext()).setActiveIntermediateTimer(terminalState.active_intermediate_timer)
            // A null id skips the save, leaving any planned report stored earlier in place.
            terminalState.planned_report_to_be_realized_id?.let {
                store.getPlannerStore(kmmStoreContext()).saveTerminalPlannedWorkReport(it)
            }
        }
    }

    /**
     * Matches GetTerminalStateEndpoint: an unauthorized reply here does not wipe the user.
     */
    override fun wipeWhenUnauthorized() = false

    /**
     * The last state of the last response.
     */
    override fun getResult(): TerminalStateEndpointModel = state
}
