/*
 * Reads stored user location points through the inherited query(), filtering on session_id or
 * time_stamp and ordering by time_stamp so the first and last results give a session's starting
 * and latest point. It also sums the distance_from_previous_point values for a session and counts
 * points not yet synced.
 */
package solribex.Elmelio.data.repositories;

import io.realm.Sort;

import java.util.List;

import solribex.Elmelio.data.models.UserLocation;

public class UserLocationRepository extends ElmelioRepository<UserLocation> {

    public UserLocationRepository() {
        super(UserLocation.class);
    }

    public List<UserLocation> selectAllLocationsForSessionID(String sessionID){
        return query().equalTo("session_id",sessionID).findAll().sort("time_stamp", Sort.ASCENDING);
    }


    public UserLocation getLastKnownLocationForSessionID(String sessionID){
        // last(null) returns null rather than throwing when the session has no points; first(null)
        // below does the same.
        return query().equalTo("session_id",sessionID).findAll().sort("time_stamp", Sort.ASCENDING).last(null);
    }


    public UserLocation getStartingLocationForSessionID(String sessionID){
        return query().equalTo("session_id",sessionID).findAll().sort("time_stamp", Sort.ASCENDING).first(null);
    }

    public UserLocation selectLocationWithTimeStamp(long timeStamp){
        return query().equalTo("time_stamp",timeStamp).findFirst();

    }

    public double totalkmsTravelledInSession(String sessionID){
        // Divides the summed per-point distances by 1000.0, so a sum of 2500 returns 2.5.
        return query().equalTo("session_id",sessionID)
                .sum("distance_from_previous_point").doubleValue() / 1000.0;
    }

    public long unSyncedLocationsCount(){
        return query().equalTo("synced",false).count();
    }
}
