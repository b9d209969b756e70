/*
 * POST request description for api/edit-customer followed by a slash and the customer id's text.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class EditCustomerEndpoint extends ParameterizedEndpoint {
    public EditCustomerEndpoint(Object customerId) {
        super(new StringBuilder("api/edit-customer"), customerId);
        this.method = RequestMethod.POST;
    }
}
