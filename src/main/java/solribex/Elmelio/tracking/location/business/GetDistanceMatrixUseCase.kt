/*
 * Sends one distance matrix request with already-encoded origin and destination lists and totals
 * the distances in the reply. run queues the origins, destinations and key query parameters and
 * fires the request. onRequestSuccess walks every row and every element of the returned matrix,
 * adds up each distance value and only logs the sum.
 */
package solribex.Elmelio.tracking.location.business

import android.util.Log
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import solribex.Elmelio.mileage.directions.presentation.Activity_Google_Places
import solribex.Elmelio.tracking.location.data.DistanceMatrixEndpoint
import org.json.JSONObject

class GetDistanceMatrixUseCase(feature: BusinessFeatureListener,
                               orderInFeature: Int,
                               actionName: String,
                               private var polyEncodedOrigins: String,
                               private var polyEncodedDestinations: String): ElmelioConnectionUseCase(feature, orderInFeature, actionName)
{
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // No units parameter is sent here; the numeric value summed below is in meters either way.
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "origins", polyEncodedOrigins))
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "destinations", polyEncodedDestinations))
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "key", Activity_Google_Places.API_KEY))
        fireConnection(DistanceMatrixEndpoint())
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        val obj = JSONObject(response)
        val elements = obj.getJSONArray("rows")
        val count = elements.length()
        var totalDistance = 0.0
        for (x in 0 until count)
        {
            val row = elements.getJSONObject(x)
            // This local elements shadows the outer rows array, so inside the loop it refers to
            // the current row's elements.
            val elements = row.getJSONArray("elements")
            val count2 = elements.length()
            for (y in 0 until count2)
            {
                // optJSONObject returns null when an element has no distance, so such elements add
                // 0.0 instead of throwing. With 2 rows holding 100 and 200, then no distance and
                // 50, the total is 350.0.
                totalDistance += elements.getJSONObject(y).optJSONObject("distance")?.getDouble("value") ?: 0.0
            }
        }
        Log.i("totalDistance", "" + totalDistance)
    }
}
