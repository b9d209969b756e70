/*
 * POST request description for web/v1/timer/clock_out/, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class ClockOutEndpoint extends Endpoint {
    public ClockOutEndpoint() {
        super(new StringBuilder("web/v1/timer/clock_out/"));
        this.method = RequestMethod.POST;
    }
}
