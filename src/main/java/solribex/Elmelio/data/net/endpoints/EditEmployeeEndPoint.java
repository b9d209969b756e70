/*
 * POST request description for api/edit-employee, which takes no path parameter.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class EditEmployeeEndPoint extends Endpoint {
    public EditEmployeeEndPoint() {
        super(new StringBuilder("api/edit-employee"));
        this.method = RequestMethod.POST;
    }
}
