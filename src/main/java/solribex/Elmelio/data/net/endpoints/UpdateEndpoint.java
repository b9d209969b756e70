/*
 * Describes a GET request to api/update whose read timeout is set to 120000 milliseconds, which is
 * two minutes.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

/**
 * UpdateEndpoint extends Endpoint
 */
public class UpdateEndpoint extends Endpoint {

    public UpdateEndpoint() {
        super(new StringBuilder("api/update"));
        method = RequestMethod.GET;
        readTimeOutInMilliSeconds = 120000;
    }
}
