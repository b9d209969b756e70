/*
 * Looks up a readable address for a location and saves it on the matching stored UserLocation. run
 * adds latlng and key query parameters to the shared headers and apptoken body and fires the
 * request at once. modifyDatabase takes the first result's formatted_address and writes it to the
 * UserLocation whose timestamp equals the model's.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.data.models.UserLocation;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.ReverseGeoCodeLocationEndpoint;
import solribex.Elmelio.data.repositories.UserLocationRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.view.activities.Activity_Google_Places;

import org.json.JSONException;
import org.json.JSONObject;

public class ReverseGeoCodeLocationUseCase extends ElmelioConnectionUseCase {

    PostDeviceLocationUseCase.LocationUseCaseModel locationUseCaseModel;

    public ReverseGeoCodeLocationUseCase(BusinessFeatureListener parentFeature, int useCaseId, String useCaseClassTag, PostDeviceLocationUseCase.LocationUseCaseModel locationUseCaseModel) {
        super(parentFeature, useCaseId, useCaseClassTag);
        this.locationUseCaseModel = locationUseCaseModel;
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        ArrayList<ServiceParameter> serviceParams = getServiceParams(null);
        // latlng joins the model's latitude and longitude strings with a comma, e.g. "52.1,4.3".
        serviceParams.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "latlng", locationUseCaseModel.latitude + "," + locationUseCaseModel.longitude));
        serviceParams.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "key", Activity_Google_Places.API_KEY));
        fireConnection(new ReverseGeoCodeLocationEndpoint(), serviceParams);

    }

    @Override
    protected void modifyDatabase(String parsedServerReply, Context context) throws JSONException {
        super.modifyDatabase(parsedServerReply, context);
        // Only the first entry of results is used; an empty array makes getJSONObject(0) throw
        // JSONException, so no address is written.
        String address = new JSONObject(parsedServerReply).getJSONArray("results").getJSONObject(0).getString("formatted_address");

        UserLocationRepository userLocationRepository = new UserLocationRepository();
        // If no row matches the timestamp, the store is left unchanged.
        UserLocation userLocation = userLocationRepository.selectLocationWithTimeStamp(locationUseCaseModel.time_stamp);
        if(userLocation != null)
            userLocation.realmSet$address(address);
        userLocationRepository.close();
    }
}
