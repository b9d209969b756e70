/*
 * Posts the device location. When the logged-in employee has distance-after-tracking enabled, run
 * first stores the point in a repository transaction, computes the distance from an earlier point,
 * and may queue reverse geocoding before the post. The session's stored locations are read once
 * before the transaction and that same list is reused afterwards. Otherwise only the post is
 * queued.
 */
package solribex.Elmelio.domain.features;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.UserLocation;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.data.repositories.UserLocationRepository;
import solribex.Elmelio.domain.usecases.CalculateGeodeticDistanceUseCase;
import solribex.Elmelio.domain.usecases.PostDeviceLocationUseCase;
import solribex.Elmelio.domain.usecases.ReverseGeoCodeLocationUseCase;
import solribex.Elmelio.presentation.ElmelioApplication;

public class PostDeviceLocationFeature extends BusinessFeature
{

    PostDeviceLocationUseCase.LocationUseCaseModel locationInfo;
    /**
     * Filled inside the transaction from the second-to-last stored location of the session; null
     * until then.
     */
    PostDeviceLocationUseCase.LocationUseCaseModel previousLocationInfo;

    public PostDeviceLocationFeature(String actionName, PostDeviceLocationUseCase.LocationUseCaseModel locationInfo)
    {
        super(actionName);
        this.locationInfo = locationInfo;
    }

    @Override
    public void run(Object... params)
    {
        super.run(params);

        if (EmployeeRepository.LoggedInEmployee().calculateDistanceAfterGpsTrackingFeatureEnabled())
        {
            final UserLocationRepository userLocationRepository = new UserLocationRepository();
            // Snapshot taken before the new point is inserted, so its size never counts the
            // current location.
            final List<UserLocation> locations = userLocationRepository.selectAllLocationsForSessionID(locationInfo.session_id);

            userLocationRepository.runTransaction(new Callable<Object>()
            {
                @Override public Object call() throws Exception
                {
                    // Points within 2000 timestamp units of the last stored one are not stored:
                    // last 10000 and new 11500 differ by 1500, so nothing is written, though the
                    // post below is still queued.
                    if (!locations.isEmpty() && locationInfo.getTime_stamp() - locations.get(locations.size()-1).realmGet$time_stamp() < 2000)
                        return null;
                    UserLocation location = userLocationRepository.createManagedObject(locationInfo.getTime_stamp());

                    location.realmSet$latitude(Double.valueOf(locationInfo.getLatitude()));
                    location.realmSet$longitude(Double.valueOf(locationInfo.getLongitude()));
                    location.realmSet$session_id(locationInfo.session_id);
                    // Needs at least two stored points and measures from the second-to-last, not
                    // the last; with stored t1, t2 and t3 the distance runs from t2 to the new
                    // point.
                    if (locations.size() >= 2)
                    {
                        UserLocation u = locations.get(locations.size()-2);
                        previousLocationInfo = new PostDeviceLocationUseCase.LocationUseCaseModel(String.valueOf(u.realmGet$latitude()), String.valueOf(u.realmGet$longitude()),
                                u.realmGet$session_id(), u.realmGet$time_stamp());
                        CalculateGeodeticDistanceUseCase.calculateDistance(previousLocationInfo, locationInfo, userLocationRepository);
                        // Logs the coordinates, time and accuracy through recordException as a
                        // diagnostic record; nothing is thrown.
                        ElmelioApplication.recordException(new Exception("lat: " + locationInfo.getLatitude() + "lon: " + locationInfo.getLongitude()
                                + "at: " + Globals.simpleDateTimeFormat.format(new Date()) + "greatAccuracy =  " + locationInfo.getAccuracy()));
                    }
                    return null;
                }
            });

            // Size 1 means the snapshot held exactly one earlier point; geocoding is then queued
            // ahead of the post even if the transaction skipped storing the new point.
            if (locations.size() == 1) businessActions.add(new ReverseGeoCodeLocationUseCase(featureListener(), businessActions.size(), actionName, locationInfo));
            businessActions.add(new PostDeviceLocationUseCase(featureListener(), businessActions.size(), actionName, locationInfo));
            // Closed only after the transaction call and both queue additions.
            userLocationRepository.close();
        }
        else
            businessActions.add(new PostDeviceLocationUseCase(featureListener(), businessActions.size(), actionName, locationInfo));

        execute();
    }
}
