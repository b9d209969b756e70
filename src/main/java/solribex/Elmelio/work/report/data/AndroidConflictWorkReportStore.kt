/*
 * Records work-report conflicts through a WorkReportRepository that each method opens and closes
 * with use. One path builds a conflicting copy from the local report found by creation ID. The
 * other handles a server rejection: it builds the conflict from the stored report's valid version,
 * or from the incoming model if there is none. It then attaches the server's message and turns a
 * deleted local report back into an edited one.
 */
package solribex.Elmelio.work.report.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM
import dk.elmelio.kmmshared.work.report.data.ConflictWorkReportStore
import solribex.Elmelio.foundation.data.models.WorkReport
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository

class AndroidConflictWorkReportStore(
    override val storeContext: StoreContext
) : ConflictWorkReportStore {

    override fun createConflictReportFrom(workReportBusinessModel: WorkReportBusinessModelKMM) {
        WorkReportRepository().use {
            // When the business model has no creation ID, the lookup is skipped and no conflicting
            // report is created.
            workReportBusinessModel.creationId?.let { creationId ->
                it.withCreationID(creationId).also { validWorkReport ->
                    it.conflictingWorkReportRepository().fromWorkReport(validWorkReport)
                }
            }
        }
    }

    override fun createServerSideConflict(
        workReportBusinessModel: WorkReportBusinessModelKMM,
        serverSideConflictingErrorMessage: String
    ) {
        WorkReportRepository().use {
            // Both the creation ID and selfPk are passed, so the stored report may be found by
            // either key; a null result is handled below.
            val resultingWorkReport =  it.getWorkReport(workReportBusinessModel.creationId, workReportBusinessModel.selfPk)
            // If there is no stored report, or it has no valid version, the conflict is built
            // directly from the incoming business model.
            val conflictingWorkReport =  if (resultingWorkReport?.validWorkReport != null) {
                it.conflictingWorkReportRepository().fromValidWorkReport(resultingWorkReport.validWorkReport!!, resultingWorkReport)
            } else {
                it.conflictingWorkReportRepository().fromWorkReport(workReportBusinessModel)
            }
            // Both flags are set after either branch, so every server-side conflict carries the
            // server's message.
            conflictingWorkReport.doNotDeleteInUpdateResponse = true
            conflictingWorkReport.server_side_conflict_message = serverSideConflictingErrorMessage
            // A report marked as deleted is set back to edited
            if (resultingWorkReport?.state == WorkReport.WORK_REPORT_STATE_DELETED) {
                resultingWorkReport.state = WorkReport.WORK_REPORT_STATE_EDITED
            }
        }
    }
}
