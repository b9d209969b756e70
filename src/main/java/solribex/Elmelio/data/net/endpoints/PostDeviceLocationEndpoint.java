/*
 * POST request description for web/v1/gps_location/new_location/, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class PostDeviceLocationEndpoint extends Endpoint {
    public PostDeviceLocationEndpoint() {
        super(new StringBuilder("web/v1/gps_location/new_location/"));
        this.method = RequestMethod.POST;
    }
}
