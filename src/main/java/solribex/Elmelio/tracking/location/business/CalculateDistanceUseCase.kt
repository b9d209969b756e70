/*
 * Asks the distance matrix service for the distance between two stored points and saves the answer
 * on the matching stored location records. run queues the origin, destination, key and units query
 * parameters and fires the request. modifyDatabase then parses the JSON reply. It writes the first
 * reported address onto each record and the distance from the first row's first element onto the
 * destination record.
 */
package solribex.Elmelio.tracking.location.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.mileage.geocoding.business.UserLocationBusinessModel
import solribex.Elmelio.foundation.data.repositories.UserLocationRepository
import solribex.Elmelio.mileage.directions.presentation.Activity_Google_Places
import solribex.Elmelio.tracking.location.data.DistanceMatrixEndpoint
import org.json.JSONException
import org.json.JSONObject

class CalculateDistanceUseCase(feature: BusinessFeatureListener,
                               orderInFeature: Int,
                               actionName: String,
                               private val origin: UserLocationBusinessModel,
                               private val destination: UserLocationBusinessModel): ElmelioConnectionUseCase(feature, orderInFeature, actionName)
{
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // One origin and one destination are sent, each as "latitude,longitude" text, so the reply
        // is a one-by-one matrix whose single element modifyDatabase reads.
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "origins", origin.latitude + "," + origin.longitude))
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "destinations", destination.latitude + "," + destination.longitude))
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "key", Activity_Google_Places.API_KEY))
        // The units setting changes only the text fields of the reply; the numeric distance value
        // read below stays in meters.
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "units", "imperial"))
        fireConnection(DistanceMatrixEndpoint())
    }

    @Throws(JSONException::class)
    override fun modifyDatabase(response: String)
    {
        super.modifyDatabase(response)
        val repo = UserLocationRepository()
        // Records are found again by the timestamp carried in each model, so each model's
        // timestamp must match a stored location.
        val destinationLocation = repo.selectLocationWithTimeStamp(destination.timestamp)
        val originLocation = repo.selectLocationWithTimeStamp(origin.timestamp)

        val obj = JSONObject(response)

        val originArray = obj.getJSONArray("origin_addresses")
        // An empty address array leaves the stored address as it was.
        if (originArray.length() > 0)
        {
            val originAddress = originArray.getString(0)
            originLocation.address = originAddress
        }

        val destinationArray = obj.getJSONArray("destination_addresses")
        if (destinationArray.length() > 0)
        {
            val destinationAddress = destinationArray.getString(0)
            destinationLocation.address = destinationAddress
        }

        // Reads the distance of row 0, element 0. If that element has no distance object, as when
        // the service could not route it, getJSONObject throws JSONException, which this method
        // declares.
        val distance = obj.getJSONArray("rows").getJSONObject(0).getJSONArray("elements").getJSONObject(0).getJSONObject("distance").getDouble("value")
        // The value is stored on the destination only, as its distance from the origin point
        // before it.
        destinationLocation.distance_from_previous_point = distance
        repo.close()
    }

}
