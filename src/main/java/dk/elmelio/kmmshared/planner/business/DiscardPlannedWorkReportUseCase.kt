/*
 * Asks the API to discard a planned work report by its key. Through the modifyDatabase hook, it
 * then deletes the same plan from the local planner store.
 */
package dk.elmelio.kmmshared.planner.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.planner.data.DiscardPlannedWorkReportEndpoint

import org.json.JSONException

class DiscardPlannedWorkReportUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    private val plannedWorkReportPK: Long
) : ElmelioApi2ConnectionUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        fireConnection(DiscardPlannedWorkReportEndpoint(plannedWorkReportPK))
    }

    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // Uses the same key as the request, so the removed local plan matches the one discarded on
        // the server.
        BusinessAction.store.getPlannerStore(kmmStoreContext()).deletePlan(plannedWorkReportPK)
    }
}
