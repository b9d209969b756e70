/*
 * POST request description for mobile/v1/notification/patch_list_using_post/, using the default
 * read timeout.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class MarkNotificationsAsSeenEndpoint extends Endpoint {
    public MarkNotificationsAsSeenEndpoint() {
        super(new StringBuilder("mobile/v1/notification/patch_list_using_post/"));
        this.method = RequestMethod.POST;
    }
}
