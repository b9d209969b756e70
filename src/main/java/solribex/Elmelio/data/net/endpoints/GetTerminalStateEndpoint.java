/*
 * GET request description for terminal/v1/employee_terminal_state/, using the default read
 * timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetTerminalStateEndpoint extends Endpoint {
    public GetTerminalStateEndpoint() {
        super(new StringBuilder("terminal/v1/employee_terminal_state/"));
        this.method = RequestMethod.GET;
    }
}
