package dk.elmelio.kmmshared.work.report.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.work.report.data.DeleteWorkReportEndpoint
import org.json.JSONException

/**
 * Class representing the use case for deleting a work report on the server.
 */
class KmmDeleteWorkReportUseCase: KmmWorkReportUseCase {
    /**
     * Constructor to initialize a new delete workReport use case.
     */
    constructor(feature: BusinessFeatureListener, orderInFeature: Int,
                actionName: String,
                workReportBusinessModelKmm: WorkReportBusinessModelKMM):super(feature,
        orderInFeature,
        actionName,
        workReportBusinessModelKmm)

    /**
     * Primary function to validate as well as execute the use case's actions
     * in this case to delete work report.
     * @param [objects] passed on to the base use case.
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        if (isCancelled) {
            return
        }

        addPayload(convertWorkReportToPayLoadParameters(workReportBusinessModel))

        // The state is re-read from the store rather than trusted from the model, since the stored
        // report may have changed since this action was built.
        val workReport = store.getWorkReportStore(kmmStoreContext()).getWorkReport(null, workReportBusinessModel.selfPk)

        if (workReport != null && workReport.state == KMMWorkReportStateEnum.WORK_REPORT_STATE_DELETED) {

            if (noClientSideConflicts()) {
                queueConnection(DeleteWorkReportEndpoint(workReportBusinessModel.selfPk))
            } else {
                // On a client-side conflict the deletion is undone by marking the report edited
                // again, so it is not lost or retried as a delete.
                store.runTransaction(kmmStoreContext()) {
                    store.getWorkReportStore(kmmStoreContext()).markAsEdited(workReport)
                }
                cancel()
            }
        } else {
            cancel()
        }
    }

    /**
     * Function to modify the local database after the use case has completed successfully
     * in this case it will delete the work report from the local store.
     * @param [response] the string result of the request to the server to delete a work report.
     */
    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // The local row is removed only after the server confirmed the delete; a failed request
        // leaves it in the deleted state.
        store.getWorkReportStore(kmmStoreContext()).delete(workReportBusinessModel.selfPk)
    }
}
