/*
 * POST request description for api/signup, the same path GetIntegrationsEndpoint reads with GET.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class CreateCompanyEndpoint extends Endpoint {
    public CreateCompanyEndpoint() {
        super(new StringBuilder("api/signup"));
        this.method = RequestMethod.POST;
    }
}
