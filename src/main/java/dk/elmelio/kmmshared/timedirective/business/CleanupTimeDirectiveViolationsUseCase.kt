/*
 * Clears the locally stored time-directive violations as one step in a feature's action sequence.
 * run starts a connection through startDummyConnection instead of a named endpoint. The store
 * cleanup happens in modifyDatabase, after the base class has handled the response.
 */
package dk.elmelio.kmmshared.timedirective.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import org.json.JSONException

class CleanupTimeDirectiveViolationsUseCase(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String) :
    ElmelioApi2ConnectionUseCase(
        parentFeature = parentFeature,
        actionOrder = actionOrder,
        actionName = actionName
    ) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        startDummyConnection()
    }

    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        // This runs only if super.modifyDatabase returns without throwing.
        BusinessAction.store.getTimeDirectiveViolationStore(kmmStoreContext()).cleanup()
    }
}
