/*
 * Requests average weekly working-time violations for a date range and mirrors them into the local
 * violation store. run adds the date bounds as query parameters, adds a deleted filter only when
 * one is given, and then fires the connection. modifyDatabase decodes the response into the
 * endpoint model and wraps it in the business model. It then deletes or saves each violation, and
 * getResult returns that same model.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.timedirective.data.TimeDirectiveViolationStore
import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data.AverageWeeklyWorkingViolationsEndpointModel
import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data.GetAverageWeeklyWorkingViolationsEndpoint

class GetAverageWeeklyWorkingViolationUseCase(
    private val startDate: String,
    private val endDate: String,
    private val filterByDeleted: Boolean?,
    parentFeature: BusinessFeatureListener,
    actionOrder: Int,
    actionName: String
) : ElmelioApi2ConnectionUseCase(parentFeature, actionOrder, actionName){
    /**
     * Stays null until modifyDatabase decodes a response, so getResult yields null before that.
     */
    private var averageWeeklyWorkingViolationsResult: AverageWeeklyWorkingViolationsBusinessModel? = null

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Both dates are sent exactly as given, with no format or order check.
        serviceParameters.add(
            ServiceParameter(
                type = ServiceParameter.ServiceParameterType.QUERY_PARAM,
                key = "date__gte",
                value = startDate
            )
        )
        serviceParameters.add(
            ServiceParameter(
                type = ServiceParameter.ServiceParameterType.QUERY_PARAM,
                key = "date__lte",
                value = endDate
            )
        )
        // With a null filter, the request carries only the two date bounds; the feature in this
        // package always passes null.
        filterByDeleted?.let {
            serviceParameters.add(
                ServiceParameter(
                    type = ServiceParameter.ServiceParameterType.QUERY_PARAM,
                    key = "deleted",
                    value = filterByDeleted
                )
            )
        }
        fireConnection(GetAverageWeeklyWorkingViolationsEndpoint())
    }

    // Deleted violations are removed from the store, all others are saved
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        // If decoding throws, the result field and the store are left untouched because the later
        // steps never run.
        val decodeResult: AverageWeeklyWorkingViolationsEndpointModel = jsonSerializer.decodeFromString(response)
        averageWeeklyWorkingViolationsResult = AverageWeeklyWorkingViolationsBusinessModel(decodeResult)

        val violationsToDelete = averageWeeklyWorkingViolationsResult!!.violations.filter{ it.deleted }
        val timeDirectiveViolationStore: TimeDirectiveViolationStore = BusinessAction.store.getTimeDirectiveViolationStore(kmmStoreContext())
        for (violationToDelete in violationsToDelete) timeDirectiveViolationStore.delete(violationToDelete)
        // minus with the set removes every element equal to a deleted one, e.g. 5 violations with
        // 2 marked deleted leave 3 to create or update.
        val dbViolationsToSaveDiff = averageWeeklyWorkingViolationsResult!!.violations.minus(violationsToDelete.toSet())
        timeDirectiveViolationStore.createOrUpdate(dbViolationsToSaveDiff)
    }

    override fun getResult(): Any? {
        return averageWeeklyWorkingViolationsResult
    }
}
