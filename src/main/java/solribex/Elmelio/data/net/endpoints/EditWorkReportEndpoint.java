/*
 * POST request description for api/edit-work-report followed by a slash and the given parameter.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class EditWorkReportEndpoint extends ParameterizedEndpoint {
    public EditWorkReportEndpoint(Object parameter) {
        super(new StringBuilder("api/edit-work-report"), parameter);
        this.method = RequestMethod.POST;
    }

}
