package dk.elmelio.kmmshared.history.workreport.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * Id 42 gives web/v1/work_report/42/history/.
 */
class GetWorkReportHistoryEndpoint(workReportId: Long) :
    Endpoint(StringBuilder("web/v1/work_report/").append(workReportId).append("/history/"), RequestMethod.GET)
