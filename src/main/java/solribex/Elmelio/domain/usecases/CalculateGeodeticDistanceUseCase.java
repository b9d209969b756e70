/*
 * Computes the straight-line distance between two recorded fixes with Android's
 * Location.distanceTo, in meters, and stores it on the destination record found by timestamp. run
 * starts only a dummy connection, and the calculation happens in modifyDatabase, which passes the
 * response string on to the base class and does not read it. calculateDistance does the same work
 * directly with a repository that the caller opens and closes.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.location.Location;

import solribex.Elmelio.data.models.UserLocation;
import solribex.Elmelio.data.repositories.UserLocationRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;

public class CalculateGeodeticDistanceUseCase extends ElmelioConnectionUseCase {

    PostDeviceLocationUseCase.LocationUseCaseModel origin;
    PostDeviceLocationUseCase.LocationUseCaseModel destination;

    public CalculateGeodeticDistanceUseCase(BusinessFeatureListener parentFeature, int position, String actionName,
                                            PostDeviceLocationUseCase.LocationUseCaseModel origin, PostDeviceLocationUseCase.LocationUseCaseModel destination) {
        super(parentFeature, position, actionName);
        this.origin = origin;
        this.destination = destination;
    }

    
    @Override
    public void run(Object... params) {
        super.run(params);
        startDummyConnection();
    }

    @Override
    protected void modifyDatabase(String responseString, Context context) throws JSONException {
        super.modifyDatabase(responseString, context);

        // The provider name is only a label; only latitude and longitude feed the distance.
        Location loc1 = new Location(getClass().getSimpleName());
        loc1.setLatitude(Double.valueOf(origin.latitude));
        loc1.setLongitude(Double.valueOf(origin.longitude));

        Location loc2 = new Location(getClass().getSimpleName());
        loc2.setLatitude(Double.valueOf(destination.latitude));
        loc2.setLongitude(Double.valueOf(destination.longitude));

        UserLocationRepository repository = new UserLocationRepository();
        
        UserLocation location = repository.selectLocationWithTimeStamp(destination.time_stamp);
        // distanceTo returns a float in meters that is widened to double. The destination
        // timestamp must match a stored record.
        location.realmSet$distance_from_previous_point(loc1.distanceTo(loc2));

        repository.close();
    }

    /**
     * Unlike modifyDatabase, this does not close the repository, so the caller must close it after
     * the call.
     */
    public static void calculateDistance(PostDeviceLocationUseCase.LocationUseCaseModel origin, PostDeviceLocationUseCase.LocationUseCaseModel destination, UserLocationRepository repository) {
        Location loc1 = new Location(CalculateGeodeticDistanceUseCase.class.getSimpleName());
        loc1.setLatitude(Double.valueOf(origin.latitude));
        loc1.setLongitude(Double.valueOf(origin.longitude));

        Location loc2 = new Location(CalculateGeodeticDistanceUseCase.class.getSimpleName());
        loc2.setLatitude(Double.valueOf(destination.latitude));
        loc2.setLongitude(Double.valueOf(destination.longitude));

        UserLocation location = repository.selectLocationWithTimeStamp(destination.time_stamp);
        location.realmSet$distance_from_previous_point(loc1.distanceTo(loc2));
    }
}
