/*
 * GET request description for mobile/v1/notification/, using the default read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetNotificationsEndpoint extends Endpoint {
    public GetNotificationsEndpoint() {
        super(new StringBuilder("mobile/v1/notification/"));
        this.method = RequestMethod.GET;
    }
}
