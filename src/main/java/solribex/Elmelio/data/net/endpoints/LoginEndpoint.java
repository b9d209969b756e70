/*
 * POST request description for api/init, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class LoginEndpoint extends Endpoint {
    public LoginEndpoint() {
        super(new StringBuilder("api/init"));

        this.method = RequestMethod.POST;
    }
}
