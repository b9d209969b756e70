package dk.elmelio.kmmshared.planner.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * Id 42 gives web/v1/planned_work_report/42/discard/.
 */
class DiscardPlannedWorkReportEndpoint(plannedWorkReportPK: Long) :
    Endpoint(StringBuilder("web/v1/planned_work_report/").append(plannedWorkReportPK).append("/discard/"), RequestMethod.POST)
