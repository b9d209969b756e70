/*
 * GET request description for web/v1/workreport_upload, with no trailing slash or parameter.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetUploadsForWorkReportEndpoint extends Endpoint {
    public GetUploadsForWorkReportEndpoint() {
        super(new StringBuilder("web/v1/workreport_upload"));
        this.method = RequestMethod.GET;
    }
}
