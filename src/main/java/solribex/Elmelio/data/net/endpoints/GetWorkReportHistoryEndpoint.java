/*
 * GET request description for web/v1/work_report/, the id, then /history/; a null id appends
 * "null".
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class GetWorkReportHistoryEndpoint extends Endpoint {
    public GetWorkReportHistoryEndpoint(Long workReportId) {
        super(new StringBuilder("web/v1/work_report/").append(workReportId).append("/history/"));
        this.method = RequestMethod.GET;
    }
}
