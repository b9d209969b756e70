/*
 * GET request description for web/v1/case/, the work case id, then nested with
 * full=customer%26customer__customer_group, the ampersand already percent-encoded.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class MissingCustomerEndpoint extends Endpoint {
    public MissingCustomerEndpoint(Long workCaseId) {
        super(new StringBuilder("web/v1/case/" + workCaseId + "/nested?full=customer%26customer__customer_group"));
        this.method = RequestMethod.GET;
    }
}
