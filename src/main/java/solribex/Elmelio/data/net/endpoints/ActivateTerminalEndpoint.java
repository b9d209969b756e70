/*
 * GET request description for terminal/v1/terminal_session/state/, relative to the app's base URL.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class ActivateTerminalEndpoint extends Endpoint {
    public ActivateTerminalEndpoint() {
        super(new StringBuilder("terminal/v1/terminal_session/state/"));
        method = RequestMethod.GET;
    }
}
