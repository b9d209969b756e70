/*
 * POST request description for terminal/v1/employee_terminal_state/register/, the same base path
 * GetTerminalStateEndpoint reads.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class FinalizeTerminalPunctualityPromptsEndpoint extends Endpoint {
    public FinalizeTerminalPunctualityPromptsEndpoint() {
        super(new StringBuilder("terminal/v1/employee_terminal_state/register/"));
        this.method = RequestMethod.POST;
    }
}
