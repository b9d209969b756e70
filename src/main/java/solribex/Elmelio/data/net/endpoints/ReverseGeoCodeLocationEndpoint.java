/*
 * GET request description with an absolute Google Maps Geocoding JSON URL, not a base-relative
 * path.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class ReverseGeoCodeLocationEndpoint extends ExternalEndpoint {
    public ReverseGeoCodeLocationEndpoint() {
        super(new StringBuilder("https://maps.googleapis.com/maps/api/geocode/json"));
        this.method = RequestMethod.GET;
    }
}
