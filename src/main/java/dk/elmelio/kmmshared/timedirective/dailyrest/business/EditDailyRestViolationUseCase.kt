/*
 * Sends a reason for one daily-rest violation to the server, then removes that violation from the
 * local store. run adds the payload and fires the edit endpoint. When modifyDatabase receives the
 * response, it lets the base class handle it first and then deletes the violation locally.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.timedirective.dailyrest.data.EditDailyRestViolationEndpoint
import dk.elmelio.kmmshared.timedirective.dailyrest.data.EditDailyRestViolationPayload
import dk.elmelio.kmmshared.timedirective.dailyrest.data.EditDailyRestViolationsPayload
import org.json.JSONException

class EditDailyRestViolationUseCase(
    private val violation: DailyRestViolationBusinessModel,
    parentFeature: BusinessFeatureListener,
    actionOrder: Int,
    actionName: String,
) : ElmelioApi2ConnectionUseCase(
    parentFeature = parentFeature,
    actionOrder = actionOrder,
    actionName = actionName,
) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        addPayload()
        fireConnection(EditDailyRestViolationEndpoint())
    }

    /**
     * Wraps the single edit, the reason plus the resourceUri that identifies the violation, in a
     * one-element list inside the batch payload type.
     */
    override fun payload() = jsonSerializer.encodeToJsonElement(EditDailyRestViolationsPayload.serializer(), EditDailyRestViolationsPayload(listOf(EditDailyRestViolationPayload(violation.reason, violation.resourceUri))))

    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        // If super.modifyDatabase throws a JSONException, this delete is skipped and the violation
        // stays stored.
        BusinessAction.store.getTimeDirectiveViolationStore(kmmStoreContext()).delete(violation)
    }
}
