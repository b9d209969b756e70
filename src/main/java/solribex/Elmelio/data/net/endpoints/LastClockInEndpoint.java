/*
 * GET request description for web/v1/timer/ with the query stop=None written into the URL.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class LastClockInEndpoint extends Endpoint {
    public LastClockInEndpoint() {
        super(new StringBuilder("web/v1/timer/?stop=None"));
        this.method = RequestMethod.GET;
    }
}
