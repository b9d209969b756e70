/*
 * Describes a GET request for the terminal registration prompt tree.
 */
package solribex.Elmelio.data.net.endpoints

import solribex.Elmelio.data.net.RequestMethod

class GetTerminalPunctualityPromptTreeEndpoint: Endpoint(StringBuilder("terminal/v1/registration_prompt/tree/"))
{
    init{
        method = RequestMethod.GET
    }
}
