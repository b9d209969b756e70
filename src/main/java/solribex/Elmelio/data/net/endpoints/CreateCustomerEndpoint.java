/*
 * POST request description for api/create-customer, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class CreateCustomerEndpoint extends Endpoint {
    public CreateCustomerEndpoint() {
        super(new StringBuilder("api/create-customer"));
        this.method = RequestMethod.POST;
    }
}
