/*
 * POST request description for api/create-case, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class CreateWorkCaseEndpoint extends Endpoint {
    public CreateWorkCaseEndpoint(){
        super(new StringBuilder("api/create-case"));
        this.method = RequestMethod.POST;
    }

}
