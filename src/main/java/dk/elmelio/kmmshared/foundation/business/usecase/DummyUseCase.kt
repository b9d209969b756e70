/*
 * Sends no real request: run lets the parent class clear the parameters and call addHeaders, then
 * queues a dummy connection whose response comes back through the shared listener, while the
 * header, payload and database hooks do nothing.
 */
package dk.elmelio.kmmshared.foundation.business.usecase

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionUseCase

class DummyUseCase(
    parentFeature: BusinessFeatureAbstraction,
    actionName: String,
    actionOrder: Int
) : ConnectionUseCase(parentFeature, actionOrder, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Only queued when the use case is not cancelled.
        startDummyConnection()
    }

    override fun addHeaders() {
    }

    override fun addPayload(payloadMap: Map<String, String>) {
    }

    override fun modifyDatabase(response: String) {
    }

    override fun prepareError(error: String): ConnectionError {
        // this should never be returned
        return ConnectionError("DummyErrorThatShouldNeverBeReturned")
    }
}
