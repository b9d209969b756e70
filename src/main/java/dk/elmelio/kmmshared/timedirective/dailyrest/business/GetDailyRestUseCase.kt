/*
 * Fetches the daily rest for one period from the remote API and keeps the decoded result. run adds
 * the end_of_period query parameter and fires the request. onRequestSuccess then decodes the JSON
 * body into a DailyRestBusinessModel that getResult returns.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.timedirective.dailyrest.data.DailyRestEndpointResponse
import dk.elmelio.kmmshared.timedirective.dailyrest.data.GetDailyRestEndpoint

/**
 * Fetches the daily rest for the period ending at endOfPeriod and keeps the decoded result for
 * getResult.
 */
class GetDailyRestUseCase(private val endOfPeriod: String, parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String) : ElmelioApi2ConnectionUseCase(
    parentFeature, actionOrder, actionName) {

    /**
     * Stays null until a response has been decoded, so getResult returns null before success or
     * after a failed request.
     */
    private var dailyRestResult: DailyRestBusinessModel? = null

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The value is URL-encoded as UTF-8 only when the shared web connection service asks for
        // it; otherwise the raw string is sent as is.
        this.serviceParameters.add(ServiceParameter(
            ServiceParameter.ServiceParameterType.QUERY_PARAM, 
            "end_of_period", if (BusinessAction.webConnectionService.shouldEncodeQueryParams()) BusinessAction.webConnectionService.encodeURL(this.endOfPeriod, WebConnectionService.URLEncodingType.UTF8) else this.endOfPeriod))
        this.fireConnection(GetDailyRestEndpoint())
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        // The body is decoded here, so the model exists only after the base class has handled the
        // success.
        val dailyRestEndpointResponse: DailyRestEndpointResponse = jsonSerializer.decodeFromString(response)
        this.dailyRestResult = DailyRestBusinessModel(dailyRestEndpointResponse)
    }

    override fun getResult(): DailyRestBusinessModel? {
        return this.dailyRestResult
    }
}
