/*
 * Uploads the changes to a locally edited work report and then resets its stored state to default.
 * run re-reads the stored row by key. It queues the edit endpoint only when that row is still in
 * the edited state and no client-side conflict is reported; otherwise the action cancels.
 */
package solribex.Elmelio.work.report.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.work.report.data.EditWorkReportEndpoint

import solribex.Elmelio.foundation.data.models.WorkReport
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository

class EditWorkReportUseCase : WorkReportUseCase {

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

            // The stored state, not the model's state, decides whether to send, and a missing row
            // cancels the action.
            if (wr != null && wr.state == WorkReport.WORK_REPORT_STATE_EDITED) {


                if (noClientSideConflicts()) {
                    queueConnection(EditWorkReportEndpoint(workReportBusinessModel!!.self__pk))
                } else {

                    this.cancel()
                }
            } else {

                this.cancel()
            }
        }


    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // After the server accepts the edit, the stored report's state is set to default inside
        // the repository's use block.
        WorkReportRepository().use { client ->
            val wr = client.queryBySelfPK(workReportBusinessModel!!.self__pk)
            wr.state = WorkReport.WORK_REPORT_STATE_DEFAULT
        }
    }

}
