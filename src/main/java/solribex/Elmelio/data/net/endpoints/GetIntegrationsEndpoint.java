/*
 * GET request description for api/signup, sharing its path with CreateCompanyEndpoint's POST.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetIntegrationsEndpoint extends Endpoint {
    public GetIntegrationsEndpoint() {
        super(new StringBuilder("api/signup"));
        this.method = RequestMethod.GET;
    }
}
