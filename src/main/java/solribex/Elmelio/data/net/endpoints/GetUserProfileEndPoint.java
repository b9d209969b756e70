/*
 * GET request description for web/v1/userprofile/meta/, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetUserProfileEndPoint extends Endpoint {
    public GetUserProfileEndPoint() {
        super(new StringBuilder("web/v1/userprofile/meta/"));
        this.method = RequestMethod.GET;
    }
}
