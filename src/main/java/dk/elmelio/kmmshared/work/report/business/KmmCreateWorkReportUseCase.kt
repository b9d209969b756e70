package dk.elmelio.kmmshared.work.report.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.isValidPrimaryKey
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.work.report.data.CreateWorkReportEndpoint
import dk.elmelio.kmmshared.work.report.data.CreateWorkReportEndpointResponse
import org.json.JSONException

/**
 * Class representing the use case for uploading a new work report to the server.
 */
class KmmCreateWorkReportUseCase: KmmWorkReportUseCase, CreateWorkReportUseCaseAbstraction {
    /**
     * Constructor to initialize a new upload workReport use case.
     */
    constructor(feature: BusinessFeatureListener, orderInFeature: Int,
                actionName: String,
                workReportBusinessModelKmm: WorkReportBusinessModelKMM):super(feature,
        orderInFeature,
        actionName,
        workReportBusinessModelKmm
    )

    /**
     * Primary function to validate as well as execute the use case's actions
     * in this case to upload a work report.
     * @param [objects] passed on to the base use case.
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The base run may already have cancelled this action; continuing would add a payload and
        // queue a request for it.
        if (isCancelled) {
            return
        }

        // Only a report still in the created state is uploaded; an edited or deleted one must go
        // through its own use case.
        if (workReportBusinessModel.state == KMMWorkReportStateEnum.WORK_REPORT_STATE_CREATED
            && workReportBusinessModel.checkPrimaryWorkReport(kmmStoreContext())) {

            // The payload is added before the conflict check, so it is already attached even when
            // the action is then cancelled.
            addPayload(convertWorkReportToPayLoadParameters(workReportBusinessModel))

            if (noClientSideConflicts()) {
                queueConnection(CreateWorkReportEndpoint())
            } else {
                cancel()
            }
        } else {
            // Only an unexpected state is logged; a failed checkPrimaryWorkReport with the created
            // state cancels silently.
            if (workReportBusinessModel.state != KMMWorkReportStateEnum.WORK_REPORT_STATE_CREATED) {
                logger.recordException(Exception("createWR=${workReportBusinessModel
                        .selfPk}CanceledAsStateEquals=${workReportBusinessModel.state.name}"))
            }
            cancel()
        }
    }

    override fun source(): String {
        // An explicit source other than the default "mobile:report" is kept as is; only a missing
        // or default source may be replaced.
        if (workReportBusinessModel.source != null && workReportBusinessModel.source != "mobile:report") {
            // Do nothing
        } else {
            val realizesPk = workReportBusinessModel.realizesPk
            // A report realizing a planned entry takes its source from that entry: an Outlook
            // event gives "mobile:realize_outlook_event", otherwise "mobile:realize_planned". If
            // the planned entry is not found, the source stays unchanged.
            if (realizesPk != null && isValidPrimaryKey(realizesPk)) {
                val plannedWorkReport = store.getPlannerStore(kmmStoreContext()).getPlannedWorkReport(realizesPk)
                if (plannedWorkReport != null) {
                    if (plannedWorkReport.isOutlookEvent) {
                        workReportBusinessModel.source = "mobile:realize_outlook_event"
                    } else {
                        workReportBusinessModel.source = "mobile:realize_planned"
                    }
                }
            }
        }

        // Falls back to "mobile:report" when no source was set or derived.
        return workReportBusinessModel.source ?: "mobile:report"
    }

    /**
     * Function to modify the local database after the use case has completed successfully
     * in this case it will mark the work report as being synced with the server.
     * @param [response] the string result of the request to the server to upload a work report.
     */
    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // The server assigns the primary key on create, so the response pk, not selfPk, is passed
        // to markAsSynced.
        val kmmretrofitresponse = jsonSerializer.decodeFromString<CreateWorkReportEndpointResponse> (response)

        store.getWorkReportStore(kmmStoreContext()).markAsSynced(workReportBusinessModel, kmmretrofitresponse.pk)
    }
}
