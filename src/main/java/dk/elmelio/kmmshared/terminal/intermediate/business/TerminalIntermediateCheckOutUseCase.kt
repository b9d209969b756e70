/*
 * Sends an intermediate check-out request and, once a response is handled, clears the employee
 * store's active intermediate timer. It follows the same order as check-in: base run, then
 * addPayload, then queue the check-out endpoint. The base modifyDatabase runs before the store is
 * updated.
 */
package dk.elmelio.kmmshared.terminal.intermediate.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.terminal.intermediate.data.TerminalIntermediateCheckInPayload
import dk.elmelio.kmmshared.terminal.intermediate.data.TerminalIntermediateCheckOutEndpoint
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement

class TerminalIntermediateCheckOutUseCase(
    feature: BusinessFeatureListener, orderInFeature: Int, actionName: String
) : ElmelioApi2ConnectionUseCase(feature, orderInFeature, actionName) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        addPayload()
        queueConnection(TerminalIntermediateCheckOutEndpoint())
    }

    override fun payload(): JsonElement {
        // Builds the same payload type and values as check-in: the localizer's time-zone ID and
        // true.
        return jsonSerializer.encodeToJsonElement(TerminalIntermediateCheckInPayload(BusinessAction.localizer.timeZoneID(), true))
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        // Null is the counterpart of check-in, which stores its own class name here.
        BusinessAction.store.getEmployeeStore(kmmStoreContext()).setActiveIntermediateTimer(null)
    }
}
