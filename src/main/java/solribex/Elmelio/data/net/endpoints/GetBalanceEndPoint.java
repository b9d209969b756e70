/*
 * GET request description for mobile/v1/employee_balance, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetBalanceEndPoint extends Endpoint {
    public GetBalanceEndPoint() {
        super(new StringBuilder("mobile/v1/employee_balance"));
        this.method = RequestMethod.GET;
    }
}
