/*
 * GET request description with an absolute Google Maps Distance Matrix JSON URL, not a
 * base-relative path.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class DistanceMatrixEndpoint extends ExternalEndpoint {
    public DistanceMatrixEndpoint() {
        super(new StringBuilder("https://maps.googleapis.com/maps/api/distancematrix/json"));
        this.method = RequestMethod.GET;
    }
}
