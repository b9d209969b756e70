/*
 * Splits a tracking session's stored fixes into batches of consecutive legs and adds one distance
 * matrix request per batch, then runs them through execute. Each batch sends every fix but the
 * last as origins and every fix but the first as destinations, so position k in both lists forms
 * leg k. The last fix of a batch starts the next batch.
 */
package solribex.Elmelio.domain.usecases;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.data.models.UserLocation;
import solribex.Elmelio.data.repositories.UserLocationRepository;
import solribex.Elmelio.domain.features.BusinessFeature;

public class CalculateGpsTrackingDistanceFeature extends BusinessFeature {
    
    String trackingSessionId;

    public CalculateGpsTrackingDistanceFeature(String actionName, String trackingSessionId) {
        super(actionName);
        this.trackingSessionId = trackingSessionId;
    }
    
    @Override
    public void run(Object... params) {
        super.run(params);

        UserLocationRepository repository = new UserLocationRepository();
        List<UserLocation> locations = repository.selectAllLocationsForSessionID(trackingSessionId);
        
        // Sessions with fewer than three fixes queue nothing, though execute still runs.
        if (locations.size() > 2) {
            
            List<LatLng> latLngFixes = new ArrayList<>();
            
            for (int i = 0; i < locations.size(); i ++) {
                
                UserLocation loc = locations.get(i);
                latLngFixes.add(new LatLng(loc.realmGet$latitude(), loc.realmGet$longitude()));
                                
                // A batch closes at every index that is a nonzero multiple of ten and at the last
                // index. With 25 fixes, at i=10 fixes 0..10 give 10 legs, at i=20 fixes 10..20
                // give 10 legs, and at i=24 fixes 20..24 give 4 legs, 24 in all.
                if (((i >= 10) && (i%10 == 0)) || (i == locations.size() - 1)) {
                    
                    List<LatLng> originLatLngs = latLngFixes.subList(0, latLngFixes.size() - 1);
                    List<LatLng> destinationLatLngs = latLngFixes.subList(1, latLngFixes.size());

                    String originsString = "";
                    for (LatLng latLng : originLatLngs) {
                        List<LatLng> latLngList = new ArrayList<>();
                        latLngList.add(latLng);
                        // Each fix is encoded as a one-point polyline, wrapped as enc:...: and
                        // followed by a pipe, which is the encoded-location form the Distance
                        // Matrix service accepts.
                        originsString += "enc:"+ PolyUtil.encode(latLngList) + ":|";
                    }
                    // Drops the trailing pipe. The list is never empty here because a batch holds
                    // at least two fixes.
                    originsString = originsString.substring(0, originsString.length() - 1);

                    String destinationsString = "";
                    for (LatLng latLng : destinationLatLngs) {
                        List<LatLng> latLngList = new ArrayList<>();
                        latLngList.add(latLng);
                        destinationsString += "enc:"+ PolyUtil.encode(latLngList)+ ":|";
                    }

                    destinationsString = destinationsString.substring(0, destinationsString.length() - 1);
                    
                    // The current list size is passed as the new action's position, so positions
                    // follow insertion order.
                    businessActions.add(new GetDistanceMatrixUseCase(featureListener(),
                            businessActions.size(), actionName, originsString, destinationsString));
                    
                    // After clearing, the last fix is kept so the next batch starts from it, and
                    // the leg between the two batches is measured.
                    LatLng lastFix = latLngFixes.get(latLngFixes.size() - 1);
                    latLngFixes.clear();
                    latLngFixes.add(lastFix);
                }
            }

            // remaining fixes that were not sent yet
            if (latLngFixes.size() > 1) {
                List<LatLng> originLatLngs = latLngFixes.subList(0, latLngFixes.size() - 1);
                List<LatLng> destinationLatLngs = latLngFixes.subList(1, latLngFixes.size());

                String originsString = "";
                for (LatLng latLng : originLatLngs) {
                    List<LatLng> latLngList = new ArrayList<>();
                    latLngList.add(latLng);
                    originsString += "enc:"+PolyUtil.encode(latLngList)+ ":|";
                }
                originsString = originsString.substring(0, originsString.length() - 1);

                String destinationsString = "";
                for (LatLng latLng : destinationLatLngs) {
                    List<LatLng> latLngList = new ArrayList<>();
                    latLngList.add(latLng);
                    destinationsString += "enc:"+ PolyUtil.encode(latLngList) + ":|";
                }

                destinationsString = destinationsString.substring(0, destinationsString.length() - 1);
                
                businessActions.add(new GetDistanceMatrixUseCase(featureListener(),
                        businessActions.size(), actionName, originsString, destinationsString));
            }
        }
        
        // Closed once all fixes are read. execute below is called even when no request was added.
        repository.close();
        
        // execute for GetDistanceMatrixUseCases
        execute();
    }
}
