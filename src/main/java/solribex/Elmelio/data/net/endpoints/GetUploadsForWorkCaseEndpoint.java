/*
 * GET request description for web/v1/case_upload, with no trailing slash or parameter.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetUploadsForWorkCaseEndpoint extends Endpoint {
    public GetUploadsForWorkCaseEndpoint() {
        super(new StringBuilder("web/v1/case_upload"));
        this.method = RequestMethod.GET;
    }
}
