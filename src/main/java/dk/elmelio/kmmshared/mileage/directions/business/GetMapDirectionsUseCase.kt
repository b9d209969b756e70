/*
 * Builds and sends the directions HTTP request from a GetDirectionsFeatureParams, then parses the
 * JSON reply into a DirectionsEndpointModel. run fills serviceParameters before calling
 * fireConnection, and the success callback decodes the response into the directions field.
 * getResult then hands that model to GetDirectionsFeature, which reads it in continueExecution. A
 * reply whose status is not OK is still stored and only logged, so the caller must inspect the
 * model itself.
 */
package dk.elmelio.kmmshared.mileage.directions.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.mileage.directions.data.DirectionsEndpointModel
import dk.elmelio.kmmshared.mileage.directions.data.GetDirectionsEndpoint

class GetMapDirectionsUseCase constructor(
    parentFeature: BusinessFeatureListener,
    actionOrder: Int,
    actionName: String,
    private val getDirectionsFeatureParams: GetDirectionsFeatureParams
) : ElmelioApi2ConnectionUseCase(parentFeature, actionOrder, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The map API key is read from the shared store each time run executes and is sent as a
        // query parameter.
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, MAP_API_QUERY_KEY, BusinessAction.store.apiKeyManager.getMapHttpApiKey()))

        // Origin is UTF-8 URL-encoded only when the connection service asks for encoded query
        // params, and is passed as given otherwise; the destination below follows the same rule.
        val originValue = if (BusinessAction.webConnectionService.shouldEncodeQueryParams()) BusinessAction.webConnectionService.encodeURL(getDirectionsFeatureParams.origin, WebConnectionService.URLEncodingType.UTF8) else getDirectionsFeatureParams.origin
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, ORIGIN_QUERY_KEY, originValue))

        val destinationValue = if (BusinessAction.webConnectionService.shouldEncodeQueryParams()) BusinessAction.webConnectionService.encodeURL(getDirectionsFeatureParams.destination, WebConnectionService.URLEncodingType.UTF8) else getDirectionsFeatureParams.destination
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, DESTINATION_QUERY_KEY, destinationValue))

        // Sensor and mode are always sent, even at their default values.
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, SENSOR_QUERY_KEY, getDirectionsFeatureParams.sensor))
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, MODE_QUERY_KEY, getDirectionsFeatureParams.mode))

        // Each optional field is added only when non-null, so unset options are left out of the
        // query entirely.
        if (getDirectionsFeatureParams.avoid != null) {
            serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, AVOID_QUERY_KEY, getDirectionsFeatureParams.avoid))
        }
        if (getDirectionsFeatureParams.alternatives != null) {
            serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, ALTERNATIVES_QUERY_KEY, getDirectionsFeatureParams.alternatives))
        }
        if (getDirectionsFeatureParams.trafficModel != null) {
            serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, TRAFFIC_MODEL_QUERY_KEY, getDirectionsFeatureParams.trafficModel))
        }
        if (getDirectionsFeatureParams.departureTime != null) {
            serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, DEPARTURE_TIME_QUERY_KEY, getDirectionsFeatureParams.departureTime))
        }

        fireConnection(GetDirectionsEndpoint())
    }

    /**
     * Set only in onRequestSuccess; because it is lateinit, reading it before then throws.
     */
    private lateinit var directions: DirectionsEndpointModel;

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)

        BusinessAction.logger.logInfo("xyz", "xyz " + response)

        // A decoding failure from the serializer is not caught here.
        directions = jsonSerializer.decodeFromString(DirectionsEndpointModel.serializer(), response)

        // The status is lowercased before the comparison, so both "OK" and "ok" match. Any other
        // status is only recorded, and the model is still kept so GetDirectionsFeature can check
        // error_message and routes.
        if (directions.status.lowercase() != DIRECTION_STATUS_OK) {
            BusinessAction.logger.recordException(GetMapDirectionStatusException(response))
        }
    }

    /**
     * Returns the decoded model, which GetDirectionsFeature casts to DirectionsEndpointModel.
     */
    override fun getResult(): Any? {
        super.getResult()
        return directions
    }

    companion object {
        const val MAP_API_QUERY_KEY = "key"
        const val ORIGIN_QUERY_KEY = "origin"
        const val DESTINATION_QUERY_KEY = "destination"
        const val SENSOR_QUERY_KEY = "sensor"
        const val MODE_QUERY_KEY = "mode"
        const val AVOID_QUERY_KEY = "avoid"
        const val ALTERNATIVES_QUERY_KEY = "alternatives"
        const val TRAFFIC_MODEL_QUERY_KEY = "traffic_model"
        const val DEPARTURE_TIME_QUERY_KEY = "departure_time"

        /**
         * Compared against the lowercased status, so this value must stay lowercase.
         */
        const val DIRECTION_STATUS_OK = "ok"
    }
}
