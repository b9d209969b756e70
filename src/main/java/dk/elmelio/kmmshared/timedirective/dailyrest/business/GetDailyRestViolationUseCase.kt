/*
 * Fetches the daily rest violations between two dates and syncs them into the local time directive
 * violation store. run adds both date bounds and an optional deleted filter as query parameters,
 * then fires the request. modifyDatabase decodes the response and maps each returned violation to
 * a business model. It then deletes the violations flagged deleted from the store and upserts the
 * others. getResult returns the full mapped list, deleted entries included.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.timedirective.dailyrest.data.DailyRestViolationsEndpointModel
import dk.elmelio.kmmshared.timedirective.dailyrest.data.GetDailyRestViolationsEndpoint

class GetDailyRestViolationUseCase(private val startDate: String, private val endDate: String, private val filterByDeleted: Boolean?, parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String) : ElmelioApi2ConnectionUseCase(
    parentFeature, actionOrder, actionName) {

    /**
     * Empty until modifyDatabase has run, so a failed request leaves getResult returning an empty
     * list.
     */
    private var dailyRestViolationsResult: List<DailyRestViolationBusinessModel> = listOf()

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Both bounds are passed as given, so equal start and end dates ask for a single day.
        this.serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "date__gte", this.startDate))
        this.serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "date__lte", this.endDate))
        // A null filter omits the deleted parameter entirely instead of sending false.
        if (this.filterByDeleted != null) {
            this.serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "deleted", this.filterByDeleted))
        }
        this.fireConnection(GetDailyRestViolationsEndpoint())
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        val dailyRestViolationsEndpointModel: DailyRestViolationsEndpointModel = jsonSerializer.decodeFromString(response)
        this.dailyRestViolationsResult = dailyRestViolationsEndpointModel.objects.map { violation ->
            DailyRestViolationBusinessModel(
                violation.pk,
                violation.deleted,
                violation.date,
                violation.report,
                violation.reason,
                violation.resource_uri
            )
        }
        val timeDirectiveViolationStore = BusinessAction.store.getTimeDirectiveViolationStore(kmmStoreContext())
        // For example, if the response holds pk 1 flagged deleted and pk 2 not deleted, pk 1 is
        // removed from the store and pk 2 is created or updated. getResult still returns both.
        val deletedViolations = this.dailyRestViolationsResult
            .filter { it.deleted }
        deletedViolations.forEach { timeDirectiveViolationStore.delete(it) }
        // The list subtraction removes, by equality, the entries just deleted, so only the
        // remaining violations are written.
        timeDirectiveViolationStore.createOrUpdate(this.dailyRestViolationsResult - deletedViolations.toSet())
        BusinessAction.store.getTimeDirectiveViolationStore(kmmStoreContext())
            .createOrUpdate(this.dailyRestViolationsResult - deletedViolations.toSet())
    }

    override fun getResult(): List<DailyRestViolationBusinessModel> {
        return this.dailyRestViolationsResult
    }

}
