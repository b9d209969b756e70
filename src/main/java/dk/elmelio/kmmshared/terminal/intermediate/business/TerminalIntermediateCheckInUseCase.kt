/*
 * Sends an intermediate check-in request and, once a response is handled, records this use case's
 * class name as the employee store's active intermediate timer. run calls the base run first, then
 * attaches the payload, then queues the check-in endpoint. modifyDatabase keeps the base handling
 * of the response string before it updates the store.
 */
package dk.elmelio.kmmshared.terminal.intermediate.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.className
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.terminal.intermediate.data.TerminalIntermediateCheckInEndpoint
import dk.elmelio.kmmshared.terminal.intermediate.data.TerminalIntermediateCheckInPayload
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement

class TerminalIntermediateCheckInUseCase(
    feature: BusinessFeatureListener, orderInFeature: Int, actionName: String
) : ElmelioApi2ConnectionUseCase(feature, orderInFeature, actionName) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        addPayload()
        queueConnection(TerminalIntermediateCheckInEndpoint())
    }

    override fun payload(): JsonElement {
        // The payload pairs the localizer's time-zone ID with a fixed true value and is encoded
        // with the inherited jsonSerializer.
        return jsonSerializer.encodeToJsonElement(TerminalIntermediateCheckInPayload(BusinessAction.localizer.timeZoneID(), true))
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        // Storing className(this) marks the timer as active; the check-out use case clears it by
        // setting null.
        BusinessAction.store.getEmployeeStore(kmmStoreContext()).setActiveIntermediateTimer(className(this))
    }
}
