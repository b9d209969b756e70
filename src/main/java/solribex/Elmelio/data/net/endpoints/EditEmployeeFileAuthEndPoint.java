/*
 * POST request description for api/edit-employee-file-server-auth-hash, with no path parameter and
 * default timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class EditEmployeeFileAuthEndPoint extends Endpoint {
    public EditEmployeeFileAuthEndPoint() {
        super(new StringBuilder("api/edit-employee-file-server-auth-hash"));
        this.method = RequestMethod.POST;
    }
}
