/*
 * GET request description whose URL is the caller's path exactly as given, nothing appended.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetSourceEndpoint extends Endpoint {
    public GetSourceEndpoint(String path) {
        super(new StringBuilder(path));
        this.method = RequestMethod.GET;
    }
}
