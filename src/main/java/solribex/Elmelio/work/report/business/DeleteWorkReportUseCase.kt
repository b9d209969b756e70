/*
 * Sends a delete for a work report the user has marked as deleted, and removes the local row once
 * the server accepts it. run re-reads the stored row, so the stored state decides whether anything
 * is sent. modifyDatabase runs on the server's response and deletes the row by its key.
 */
package solribex.Elmelio.work.report.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.work.report.data.DeleteWorkReportEndpoint

import solribex.Elmelio.foundation.data.models.WorkReport
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository

class DeleteWorkReportUseCase : WorkReportUseCase {

    constructor(
        feature: BusinessFeatureListener,
        orderInFeature: Int,
        actionName: String,
        wr: WorkReport
    ) : super(
        feature, orderInFeature, actionName, wr
    )

    constructor(
        feature: BusinessFeatureListener,
        orderInFeature: Int,
        actionName: String,
        workReportBusinessModel: WorkReportBusinessModel
    ) : super(
        feature, orderInFeature,
        actionName,
        workReportBusinessModel
    )


    override fun run(vararg objects: Any?) {
        super.run(*objects)

        if (isCancelled) {
            return
        }


        addPayload(this.convertWorkReportToPayLoadParameters(workReportBusinessModel))
        WorkReportRepository().use { client ->


            val wr = client.queryBySelfPK(workReportBusinessModel!!.self__pk)

            // A missing row, or a row in any other state, cancels the action without contacting
            // the server.
            if (wr != null && wr.state == WorkReport.WORK_REPORT_STATE_DELETED) {

                if (noClientSideConflicts()) {
                    queueConnection(DeleteWorkReportEndpoint(workReportBusinessModel!!.self__pk))
                } else {
                    // On a client-side conflict the row is moved back to the edited state inside a
                    // transaction before the action cancels.
                    client.runTransaction { wr.state = WorkReport.WORK_REPORT_STATE_EDITED }
                    this.cancel()
                }
            } else {
                this.cancel()
            }
        }


    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        WorkReportRepository().use { client ->
            client.deleteBySelfPK(workReportBusinessModel!!.self__pk)
        }
    }


}
