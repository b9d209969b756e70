/*
 * Resolves one location sample to an address through the external geocoding endpoint. run adds the
 * sample's coordinates and the map API key as query parameters and fires the request.
 * modifyDatabase decodes the reply with the shared lenient serializer and writes the first
 * result's formatted address to the store.
 */
package dk.elmelio.kmmshared.mileage.geocoding.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.mileage.geocoding.data.ReverseGeoCodeLocationEndpoint
import dk.elmelio.kmmshared.mileage.geocoding.data.ReverseGeoCodeLocationEndpointResponse

/**
 * Looks up an address for a stored location sample and saves it on the matching stored location.
 */
class ReverseGeoCodeLocationUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    private val location: UserLocationBusinessModel
) : ElmelioConnectionUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The format is "lat,lng", for example latlng=55.6,12.5.
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "latlng", location.latitude + "," + location.longitude))
        // The key is read from the api key manager on each run; it does not come from the sample.
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "key", store.apiKeyManager.getMapHttpApiKey()))
        fireConnection(ReverseGeoCodeLocationEndpoint())
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        // Only the first result is taken; an empty result list throws and no address is stored.
        val address = jsonSerializer.decodeFromString(ReverseGeoCodeLocationEndpointResponse.serializer(), response).results.first().formatted_address
        // The sample's timestamp selects the stored location, so only the stored location with
        // that same timestamp receives the address.
        store.getUserLocationStore(kmmStoreContext()).setUserLocationAddress(location.timestamp, address)
    }
}
