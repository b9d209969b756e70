/*
 * Realm record for one tracked location point of a session, keyed by its timestamp, with helpers
 * that convert it for shared code or render it as text.
 */
package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.mileage.geocoding.business.UserLocationBusinessModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserLocation extends RealmObject {
    public final static String TYPE_START = "startPoint";
    public final static String TYPE_END = "endPoint";
    public final static String TYPE_MIDWAY = "midWayPoint";

    @PrimaryKey
    public long time_stamp;
    public boolean synced;
    public double latitude;
    public double longitude;
    public double distance_from_previous_point;
    public String session_id;
    public String type;
    public String address;

    /**
     * Points default to the midway type unless the caller sets type.
     */
    public UserLocation() {
        type = TYPE_MIDWAY;
    }

    /**
     * Latitude and longitude are passed as their String.valueOf text; the final argument is always
     * -1 as a float.
     */
    public UserLocationBusinessModel toUserLocationBusinessModel() {
        return new UserLocationBusinessModel(time_stamp, String.valueOf(latitude), String.valueOf(longitude), session_id, type, address, distance_from_previous_point, synced, (float) -1);
    }

    /**
     * A null location gives "", a missing address gives the coordinates, such as "1.5, 2.25", and
     * otherwise the stored address is returned.
     */
    public static String getAddressOrLatLngStr(UserLocation location) {
        if (location == null) {
            return "";
        } else if (location.address == null) {
            return location.latitude + ", " + location.longitude;
        } else {
            return location.address;
        }
    }

    public double realmGet$latitude() {
        return latitude;
    }

    public double realmGet$longitude() {
        return longitude;
    }
}
