/*
 * POST request description for api/search-product, whose read timeout is raised from 10000 to
 * 40000 ms.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class SearchProductsEndpoint extends Endpoint {
    public SearchProductsEndpoint() {
        super(new StringBuilder("api/search-product"));
        this.method = RequestMethod.POST;
        readTimeOutInMilliSeconds = 40000;
    }
}
