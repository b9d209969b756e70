/*
 * GET request description for the web/v1/api_key path, with the default timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class ApiKeyEndpoint extends Endpoint {
    public ApiKeyEndpoint() {
        super(new StringBuilder("web/v1/api_key"));
        this.method = RequestMethod.GET;
    }
}
