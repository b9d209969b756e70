/*
 * POST request description for terminal/v1/outside_threshold_reason/, using the default read
 * timeout and no parameter.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class PostTerminalFinalPunctualityPromptEndpoint extends Endpoint {
    public PostTerminalFinalPunctualityPromptEndpoint() {
        super(new StringBuilder("terminal/v1/outside_threshold_reason/"));
        this.method = RequestMethod.POST;
    }
}
