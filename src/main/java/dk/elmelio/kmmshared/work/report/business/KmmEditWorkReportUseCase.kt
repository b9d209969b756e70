package dk.elmelio.kmmshared.work.report.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.work.report.data.EditWorkReportEndpoint
import org.json.JSONException

/**
 * Class representing the use case for updating a work report on the server.
 */
class KmmEditWorkReportUseCase: KmmWorkReportUseCase {

    /**
     * Constructor to initialize a new edit workReport use case.
     */
    constructor(feature: BusinessFeatureListener, orderInFeature: Int,
                actionName: String,
                workReportBusinessModelKmm: WorkReportBusinessModelKMM):super(feature,
        orderInFeature,
        actionName,
        workReportBusinessModelKmm)

    /**
     * Primary function to validate as well as execute the use case's actions
     * in this case to update work report.
     * @param [objects] passed on to the base use case.
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        if (isCancelled) {
            return
        }

        addPayload(convertWorkReportToPayLoadParameters(workReportBusinessModel))

        val workReport = store.getWorkReportStore(kmmStoreContext()).getWorkReport(null, workReportBusinessModel.selfPk)

        // Unlike delete, a conflict here only cancels and leaves the stored state untouched.
        if (workReport != null
            && workReport.state == KMMWorkReportStateEnum.WORK_REPORT_STATE_EDITED
            && noClientSideConflicts()) {
            queueConnection(EditWorkReportEndpoint(workReportBusinessModel.selfPk))
        } else {
            cancel()
        }
    }

    /**
     * Function to modify the local database after the use case has completed successfully
     * in this case it will mark the work report as being synced with the server.
     * @param [response] the string result of the request to the server to update a work report.
     */
    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // Edits keep their existing key, so selfPk is reused as the synced pk.
        store.getWorkReportStore(kmmStoreContext()).markAsSynced(workReportBusinessModel, workReportBusinessModel.selfPk)
    }
}
