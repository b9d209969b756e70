/*
 * Asks a distance matrix service for routes between sets of poly-encoded origins and destinations,
 * then sums every distance it returns. run sends origins, destinations and the places API key as
 * query parameters through fireConnection rather than queueConnection. onRequestSuccess walks the
 * rows and their elements to build the total, which it only logs.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.DistanceMatrixEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.view.activities.Activity_Google_Places;

import org.json.JSONArray;
import org.json.JSONObject;

public class    GetDistanceMatrixUseCase extends ElmelioConnectionUseCase {

    /**
     * Both are passed unchanged as the origins and destinations query values, so they must already
     * be in the encoded form the service expects.
     */
    String polyEncodedOrigins,polyEncodedDestinations;


    public GetDistanceMatrixUseCase(BusinessFeatureListener listener, int parentRequestCode, String useCaseId, String polyEncodedOrigins, String polyEncodedDestinations) {
        super(listener, parentRequestCode, useCaseId);
        this.polyEncodedOrigins = polyEncodedOrigins;
        this.polyEncodedDestinations = polyEncodedDestinations;
    }


    @Override
    public void run(Object... args) {
        super.run(args);
        ArrayList<ServiceParameter> params = getServiceParams(null);
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "origins",polyEncodedOrigins));
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "destinations",polyEncodedDestinations));
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "key", Activity_Google_Places.API_KEY));
        fireConnection(new DistanceMatrixEndpoint(), params);
    }

    @Override
    public void onRequestSuccess(String response, Context context) throws Exception {
        super.onRequestSuccess(response, context);

        // Each row stands for one origin, and each element within it for one destination, in
        // request order; distance values are in metres.
        JSONArray rows=new JSONObject(response).getJSONArray("rows");
        double totalDistance=0;

        // Adds up the distance of every origin/destination pair. For 2 origins and 3 destinations,
        // that is 6 values. An element without "distance" (no route) adds nothing.
        for(int i=0; i<rows.length();i++){
            JSONObject row=rows.getJSONObject(i);
            JSONArray elements=row.getJSONArray("elements");
            for(int j=0;j<elements.length();j++){
                JSONObject element=elements.getJSONObject(j);
                JSONObject distance=element.optJSONObject("distance");
                // A distance element that exists but has no value field throws a JSONException.
                if(distance!=null) totalDistance+=distance.getDouble("value");
            }
        }

        // The total stays local to this method and is written to the log under the tag
        // totalDistance.
        Log.i("totalDistance",""+totalDistance);

    }

}
