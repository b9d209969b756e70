/*
 * POST request description for api/create-work-report, using the default read timeout and no
 * parameter.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class CreateWorkReportEndpoint extends Endpoint {
    public CreateWorkReportEndpoint(){
        super(new StringBuilder("api/create-work-report"));
        this.method = RequestMethod.POST;
    }

}
