/*
 * Uploads a locally created work report to the server and stores the key the server assigns. run
 * sends the report only while it is still in the created state and passes its primary-report
 * check, and it cancels in every other case. source() can refine the report's source tag from the
 * planned report it realizes. modifyDatabase then writes the server's key and the default state
 * back to the local row.
 */
package solribex.Elmelio.work.report.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.work.report.business.CreateWorkReportUseCaseAbstraction
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM
import dk.elmelio.kmmshared.work.report.data.CreateWorkReportEndpoint

import solribex.Elmelio.foundation.android.Globals
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import solribex.Elmelio.foundation.data.models.WorkReport
import solribex.Elmelio.foundation.data.repositories.PlannedWorkReportRepository
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository

import org.json.JSONObject

class CreateWorkReportUseCase : WorkReportUseCase, CreateWorkReportUseCaseAbstraction {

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


    constructor(
        feature: BusinessFeatureListener,
        orderInFeature: Int,
        actionName: String,
        workReportBusinessModelKmm: WorkReportBusinessModelKMM
    ) : super(
        feature, orderInFeature,
        actionName,
        workReportBusinessModelKmm
    )



    override fun run(vararg objects: Any?) {
        super.run(*objects)

        if (isCancelled) {
            return
        }

        // The payload is added before the conflict check, so it is attached even when the action
        // then cancels.
        if (workReportBusinessModel!!.state == WorkReport.WORK_REPORT_STATE_CREATED && workReportBusinessModel!!.checkPrimaryWorkReport()) {
            addPayload(this.convertWorkReportToPayLoadParameters(workReportBusinessModel))

            if (noClientSideConflicts()) {
                queueConnection(CreateWorkReportEndpoint())
            } else {
                cancel()
            }
        } else {
            // Only a wrong state is logged as an exception; a failed primary-report check cancels
            // without logging.
            if(workReportBusinessModel!!.state != WorkReport.WORK_REPORT_STATE_CREATED) {
                ElmelioApplication.recordException(
                    Exception(
                        "createWR=" + workReportBusinessModel!!.self__pk + "CanceledAsStateEquals=" +
                                (workReportBusinessModel!!.state)
                    )
                )
            }
            cancel()
        }
    }

    override fun source(): String {

        // A generic mobile report that realizes a valid planned report is retagged by the kind of
        // that planned report. The new tag is written into the model, so later calls return it
        // directly. If no planned report is found, the tag stays unchanged.
        if (workReportBusinessModel!!.source == "mobile:report" && Globals.isValidPrimaryKey(
                workReportBusinessModel!!.realizes__pk
            )
        ) {
            val pwrr = PlannedWorkReportRepository()
            val plannedWR = pwrr.queryBySelfPK(workReportBusinessModel!!.realizes__pk)
            if (plannedWR != null) {
                if (plannedWR.isOutlookEvent) {
                    workReportBusinessModel!!.source = "mobile:realize_outlook_event"
                } else {
                    workReportBusinessModel!!.source = "mobile:realize_planned"
                }
            }
            pwrr.close()

        }

        return workReportBusinessModel!!.source
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // The response must be a JSON object with a numeric pk field; org.json's getLong throws if
        // the field is missing or is not a number.
        val jsonObject = JSONObject(response)

        // The local row is found by its creation id and its current key, then inserted again with
        // the server's pk in place of that key and with the default state.
        WorkReportRepository().use { wrr ->
            val wr = wrr.getWorkReport(
                workReportBusinessModel!!.creation_id, workReportBusinessModel!!.self__pk
            )
            wr.self__pk = (jsonObject.getLong("pk"))
            wr.state = WorkReport.WORK_REPORT_STATE_DEFAULT
            wrr.insert(wr)
        }


    }
}
