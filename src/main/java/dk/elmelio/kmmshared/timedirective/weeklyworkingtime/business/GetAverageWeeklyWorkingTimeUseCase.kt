/*
 * Requests the average weekly working times between two dates from the API and keeps the decoded
 * result for its parent feature. run adds the date-range query parameters, plus force_update only
 * when forceRefresh is set, before firing the connection. onRequestSuccess decodes the JSON
 * response into the business model that getResult returns.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data.AverageWeeklyWorkingTimesEndpointModel
import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data.GetAverageWeeklyWorkingTimesEndpoint

class GetAverageWeeklyWorkingTimeUseCase(
    private val startDate: String,
    private val endDate: String,
    private val forceRefresh: Boolean = false,
    parentFeature: BusinessFeatureListener,
    actionOrder: Int,
    actionName: String
) : ElmelioApi2ConnectionUseCase(
    parentFeature = parentFeature,
    actionOrder = actionOrder,
    actionName = actionName
) {

    private var averageWeeklyWorkingTimesResult: AverageWeeklyWorkingTimesBusinessModel? = null

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        averageWeeklyWorkingTimesResult = AverageWeeklyWorkingTimesBusinessModel(
            averageWeeklyWorkingTimesEndpointModel = jsonSerializer.decodeFromString<AverageWeeklyWorkingTimesEndpointModel>(response)
        )
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "date__gte", startDate))
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "date__lte", endDate))

        if (forceRefresh) {
            // The parameter is left out entirely when forceRefresh is false, rather than being
            // sent as false.
            serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "force_update", "true"))
        }

        fireConnection(GetAverageWeeklyWorkingTimesEndpoint())
    }

    override fun getResult(): Any? {
        // Stays null until a response has been decoded, for example when the request failed or has
        // not yet returned.
        return averageWeeklyWorkingTimesResult
    }
}
