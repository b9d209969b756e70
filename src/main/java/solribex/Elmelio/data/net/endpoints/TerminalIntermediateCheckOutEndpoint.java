/*
 * Describes a POST request to the relative path web/v1/intermediate_timer/clock_out/, which is
 * passed to the Endpoint base constructor.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class TerminalIntermediateCheckOutEndpoint extends Endpoint {
    public TerminalIntermediateCheckOutEndpoint() {
        super(new StringBuilder("web/v1/intermediate_timer/clock_out/"));
        method = RequestMethod.POST;
    }
}
