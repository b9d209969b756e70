/*
 * POST request description for web/v1/intermediate_timer/clock_in/, separate from the plain timer
 * clock-in path.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class TerminalIntermediateCheckInEndpoint extends Endpoint {
    public TerminalIntermediateCheckInEndpoint() {
        super(new StringBuilder("web/v1/intermediate_timer/clock_in/"));
        this.method = RequestMethod.POST;
    }
}
