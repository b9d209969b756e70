/*
 * POST request description for api/delete-work-report followed by a slash and the given parameter.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class DeleteWorkReportEndpoint extends ParameterizedEndpoint {
    public DeleteWorkReportEndpoint(Object parameter) {
        super(new StringBuilder("api/delete-work-report"), parameter);
        this.method = RequestMethod.POST;
    }
}
