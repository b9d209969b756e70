/*
 * POST request description for web/v1/gps_location/cancel_live/, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class StopLiveLocationPostingEndpoint extends Endpoint {
    public StopLiveLocationPostingEndpoint() {
        super(new StringBuilder("web/v1/gps_location/cancel_live/"));
        this.method = RequestMethod.POST;
    }
}
