/*
 * Ends a location tracking session. It reads the session's starting and last known locations,
 * queues reverse geocoding for the start point only if it has no address and for the last point
 * whenever one exists, then queues the stop of live posting.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.data.models.UserLocation;
import solribex.Elmelio.data.repositories.UserLocationRepository;
import solribex.Elmelio.domain.usecases.PostDeviceLocationUseCase;
import solribex.Elmelio.domain.usecases.ReverseGeoCodeLocationUseCase;
import solribex.Elmelio.domain.usecases.StopLiveLocationPostingUseCase;

public class StopLocationTrackingFeature  extends BusinessFeature
{
    String locationTrackingSession;

    public StopLocationTrackingFeature(String actionName, String locationTrackingSession)
    {
        super(actionName);
        this.locationTrackingSession = locationTrackingSession;
    }

    @Override
    public void run(Object... params)
    {
        super.run(params);

        UserLocationRepository userLocationRepository = new UserLocationRepository();
        UserLocation startingLocation = userLocationRepository.getStartingLocationForSessionID(locationTrackingSession);

        // A null address means the start point was never geocoded; a start with an address plus a
        // last point gives two actions: geocode last, then stop.
        if (startingLocation != null && startingLocation.realmGet$address() == null)
            businessActions.add(new ReverseGeoCodeLocationUseCase(featureListener(), businessActions.size(), actionName,  new PostDeviceLocationUseCase.LocationUseCaseModel
                    ("" + startingLocation.realmGet$latitude(), "" + startingLocation.realmGet$longitude(), startingLocation.realmGet$session_id(), startingLocation.realmGet$time_stamp())));

        UserLocation lastKnownLocation = userLocationRepository.getLastKnownLocationForSessionID(locationTrackingSession);

        // Unlike the start point, the last point is geocoded regardless of its address.
        if (lastKnownLocation != null)
            businessActions.add(new ReverseGeoCodeLocationUseCase(featureListener(), businessActions.size(), actionName, new PostDeviceLocationUseCase.LocationUseCaseModel
                    (""  + lastKnownLocation.realmGet$latitude(), "" + lastKnownLocation.realmGet$longitude(), lastKnownLocation.realmGet$session_id(), lastKnownLocation.realmGet$time_stamp())));

        // Stopping is always queued, and always after any geocoding step.
        businessActions.add(new StopLiveLocationPostingUseCase(featureListener(), businessActions.size(), actionName));
        // Closed once the needed values have been copied into the new models.
        userLocationRepository.close();
        execute();
    }
}
