/*
 * Reads UserLocation records from the Realm store through the inherited query(), picking a session
 * by its session_id field and ordering by time_stamp. The public list method and the first and
 * last point lookups share one private sorted query and differ only in sort direction. The
 * remaining methods sum a session's per-point distances and count rows whose synced flag is false.
 */
package solribex.Elmelio.foundation.data.repositories;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import solribex.Elmelio.foundation.data.models.UserLocation;

public class UserLocationRepository extends ElmelioRepository<UserLocation> {

    public UserLocationRepository(){
        super(UserLocation.class);
    }

    public List<UserLocation> selectAllLocationsForSessionID(String sessionId){ return this.selectAllLocationsForSessionID(sessionId, Sort.ASCENDING); }
    /**
     * Sorting the whole result by time_stamp lets the callers below take first() as the earliest
     * or the latest point of the session.
     */
    private RealmResults<UserLocation> selectAllLocationsForSessionID(String sessionId, Sort sort) {
        return query().equalTo("session_id", sessionId).findAll().sort("time_stamp", sort);
    }
    public UserLocation getLastKnownLocationForSessionID(String sessionId) {
        RealmResults<UserLocation> locations = selectAllLocationsForSessionID(sessionId, Sort.DESCENDING);
        // Realm's first() throws on empty results, so a session with no points yields null
        // instead.
        if(locations.isEmpty())
            return null;
        return locations.first();
    }

    public UserLocation getStartingLocationForSessionID(String sessionId) {
        RealmResults<UserLocation> locations = this.selectAllLocationsForSessionID(sessionId, Sort.ASCENDING);
        if(locations.isEmpty())
            return null;
        return locations.first();
    }

    public UserLocation selectLocationWithTimeStamp(long timeStamp){
        return query().equalTo("time_stamp", timeStamp).findFirst();
    }

    public double totalkmsTravelledInSession(String sessionId) {
        // The summed field is divided by 1000, so points summing to 2500 give 2.5.
        return query().equalTo("session_id", sessionId).sum("distance_from_previous_point").doubleValue() / 1000d;
    }

    public long unSyncedLocationsCount() {
        return query().equalTo("synced", false).count();
    }
}
