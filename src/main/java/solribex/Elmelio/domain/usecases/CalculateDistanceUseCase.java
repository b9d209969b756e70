/*
 * Asks the distance matrix endpoint for the route between two recorded fixes. It then writes the
 * returned addresses and distance onto the stored location records matched by timestamp. The
 * distance lands on the destination record, as its distance from the previous point.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.data.models.UserLocation;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.DistanceMatrixEndpoint;
import solribex.Elmelio.data.repositories.UserLocationRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.view.activities.Activity_Google_Places;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalculateDistanceUseCase extends ElmelioConnectionUseCase {
    
    PostDeviceLocationUseCase.LocationUseCaseModel origin;
    PostDeviceLocationUseCase.LocationUseCaseModel destination;

    public CalculateDistanceUseCase(BusinessFeatureListener parentFeature, int position, String actionName,
                                    PostDeviceLocationUseCase.LocationUseCaseModel origin, PostDeviceLocationUseCase.LocationUseCaseModel destination) {
        super(parentFeature, position, actionName);
        this.origin = origin;
        this.destination = destination;
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        
        ArrayList<ServiceParameter> serviceParameters = getServiceParams(null);
        // Coordinates are joined as latitude,longitude text, so 55.6 and 12.5 give "55.6,12.5".
        // One origin and one destination make a one-by-one matrix.
        serviceParameters.add(new ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM, "origins", (origin.latitude + "," + origin.longitude)));
        serviceParameters.add(new ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM, "destinations", (destination.latitude + "," + destination.longitude)));
        serviceParameters.add(new ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM, "key", Activity_Google_Places.API_KEY));
        // Imperial units only change the text fields of the reply; the numeric distance value read
        // below is in meters.
        serviceParameters.add(new ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM, "units", "imperial"));
        
        fireConnection(new DistanceMatrixEndpoint(), serviceParameters);
        
    }

    @Override
    protected void modifyDatabase(String responseString, Context context) throws JSONException {
        super.modifyDatabase(responseString, context);

        UserLocationRepository repository = new UserLocationRepository();
        // Both timestamps must match stored records, since the setters below are called on the
        // looked-up objects.
        UserLocation destinationLocation = repository.selectLocationWithTimeStamp(destination.time_stamp);
        UserLocation originLocation = repository.selectLocationWithTimeStamp(origin.time_stamp);

        JSONObject jsonObject = new JSONObject(responseString);

        JSONArray originAddresses = jsonObject.getJSONArray("origin_addresses");
        // Each address is applied only when the reply lists one, and the first entry is used
        // because one point was sent each way.
        if (originAddresses.length() > 0) {
            originLocation.realmSet$address(
                    originAddresses.getString(0));
        }

        JSONArray destinationAddresses = jsonObject.getJSONArray("destination_addresses");
        if (destinationAddresses.length() > 0) {
            destinationLocation.realmSet$address(
                    destinationAddresses.getString(0));
        }

        // The single element at rows[0].elements[0] is the origin-to-destination pair. A missing
        // distance object makes getJSONObject throw JSONException out of modifyDatabase.
        JSONObject element = jsonObject.getJSONArray("rows")
                .getJSONObject(0)
                .getJSONArray("elements")
                .getJSONObject(0);

        double distance = element.getJSONObject("distance").getDouble("value");

        destinationLocation.realmSet$distance_from_previous_point(distance);

        // Closed only after the setters run, as the records were obtained from this repository.
        repository.close();
    }
}
