/*
 * GET request description for terminal/v1/registration_prompt/root/, distinct from the per-id
 * nested prompt URL.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetTerminalMainPunctualityPromptIdEndpoint extends Endpoint {
    public GetTerminalMainPunctualityPromptIdEndpoint() {
        super(new StringBuilder("terminal/v1/registration_prompt/root/"));
        this.method = RequestMethod.GET;
    }
}
