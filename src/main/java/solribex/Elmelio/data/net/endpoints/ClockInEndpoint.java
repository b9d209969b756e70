/*
 * POST request description for web/v1/timer/clock_in/, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class ClockInEndpoint extends Endpoint {
    public ClockInEndpoint() {
        super(new StringBuilder("web/v1/timer/clock_in/"));
        this.method = RequestMethod.POST;
    }
}
