/*
 * GET request description built as terminal/v1/registration_prompt/, the prompt id, then /nested/;
 * id "5" gives terminal/v1/registration_prompt/5/nested/.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetTerminalPunctualityPromptObjectEndpoint extends Endpoint {
    public GetTerminalPunctualityPromptObjectEndpoint(String promptId) {
        super(new StringBuilder("terminal/v1/registration_prompt/").append(promptId).append("/nested/"));
        this.method = RequestMethod.GET;
    }
}
