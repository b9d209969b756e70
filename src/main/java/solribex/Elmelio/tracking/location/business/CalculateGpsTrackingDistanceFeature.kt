/*
 * Splits the GPS points stored for one tracking session into consecutive batches, queues one
 * distance matrix request per batch and then calls execute. Each batch becomes an origins list of
 * every point but its last and a destinations list of every point but its first. Entry i of
 * origins therefore lines up with entry i of destinations, which is the next point. Sessions with
 * fewer than three points queue nothing, but execute is still called.
 */
package solribex.Elmelio.tracking.location.business

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import solribex.Elmelio.foundation.data.repositories.UserLocationRepository

class CalculateGpsTrackingDistanceFeature(actionName: String, private var trackingSessionId: String) : BusinessFeature(actionName = actionName) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        val repo = UserLocationRepository()
        val locations = repo.selectAllLocationsForSessionID(trackingSessionId)
        if (locations.size > 2)
        {
            var origins = ArrayList<LatLng>()
            var origins_polyEncoded = ""
            var destinations_polyEncoded = ""
            var index = 0
            // With 14 points, a batch fires at index 10 holding points 0 to 10. origins is then
            // reset to point 10, and the final batch fires at index 13 holding points 10 to 13.
            locations.forEach {
                origins.add(LatLng(it.latitude, it.longitude))
                // Send a batch every 10 points and at the last point, as long as it holds at least one segment
                if (((index >= 10) && (index % 10 == 0) || (index == locations.size-1)) && origins.size > 1)
                {

                    //outgoing origins
                    val originsSubList = origins.subList(0,origins.size-1)
                    originsSubList.forEach {
                        val latLngs = ArrayList<LatLng>()
                        latLngs.add(it)
                        // Each point is encoded on its own as a one-point polyline and wrapped as
                        // "enc:...:", the service's encoded-polyline form, with "|" separating
                        // entries.
                        val polyEncoded = "enc:" + PolyUtil.encode(latLngs) + ":|"
                        origins_polyEncoded += polyEncoded
                    }
                    //outgoing destinations
                    val destinationsSubList = origins.subList(1,origins.size)
                    destinationsSubList.forEach {
                        val latLngs = ArrayList<LatLng>()
                        latLngs.add(it)
                        val polyEncoded = "enc:" + PolyUtil.encode(latLngs) + ":|"
                        destinations_polyEncoded += polyEncoded
                    }

                    // Drops the trailing "|". Both strings are non-empty here because each sublist
                    // holds at least one point once origins has two or more.
                    origins_polyEncoded = origins_polyEncoded.substring(0, origins_polyEncoded.length-1)
                    destinations_polyEncoded = destinations_polyEncoded.substring(0, destinations_polyEncoded.length-1)
                    // businessActions.size gives each queued request the next position in the
                    // feature, counting from zero.
                    businessActions.add(GetDistanceMatrixUseCase(featureListener(), businessActions.size, actionName, origins_polyEncoded, destinations_polyEncoded))
                    // Cleared so the next batch builds its lists from nothing instead of adding to
                    // the ones already sent.
                    origins_polyEncoded = ""
                    destinations_polyEncoded = ""
                    // The sent batch's last point starts the next batch, so the leg between them is measured.
                    origins = arrayListOf(origins.last())
                }
                index++
            }
            //Remainder
            if (origins.size > 1)
            {
                //outgoing origins
                val originsSubList = origins.subList(0,origins.size-1)
                // Uses the same encoding as the in-loop batch, for points left after the loop that
                // still form at least one segment.
                originsSubList.forEach {
                    val latLngs = ArrayList<LatLng>()
                    latLngs.add(it)
                    val polyEncoded = "enc:" + PolyUtil.encode(latLngs) + ":|"
                    origins_polyEncoded += polyEncoded
                }
                //outgoing destinations
                val destinationsSubList = origins.subList(1,origins.size)
                destinationsSubList.forEach {
                    val latLngs = ArrayList<LatLng>()
                    latLngs.add(it)
                    val polyEncoded = "enc:" + PolyUtil.encode(latLngs) + ":|"
                    destinations_polyEncoded += polyEncoded
                }

                origins_polyEncoded = origins_polyEncoded.substring(0, origins_polyEncoded.length-1)
                destinations_polyEncoded = destinations_polyEncoded.substring(0, destinations_polyEncoded.length-1)
                businessActions.add(GetDistanceMatrixUseCase(featureListener(), businessActions.size, actionName, origins_polyEncoded, destinations_polyEncoded))
            }
        }
        repo.close()
        execute()
    }
}
