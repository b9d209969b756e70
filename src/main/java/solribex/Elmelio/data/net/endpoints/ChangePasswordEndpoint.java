/*
 * POST request description for api/change-password, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class ChangePasswordEndpoint extends Endpoint {
    public ChangePasswordEndpoint() {
        super(new StringBuilder("api/change-password"));
        this.method = RequestMethod.POST;
    }
}
