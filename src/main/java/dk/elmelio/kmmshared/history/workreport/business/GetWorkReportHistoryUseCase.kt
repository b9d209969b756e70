/*
 * Requests the history of one work report, decodes the JSON reply and keeps the records as
 * business models, which getResult returns.
 */
package dk.elmelio.kmmshared.history.workreport.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.history.workreport.data.GetWorkReportHistoryEndpoint
import dk.elmelio.kmmshared.history.workreport.data.WorkReportHistoryEndpointModel

class GetWorkReportHistoryUseCase(feature: BusinessFeatureListener, orderInFeature: Int, actionName: String,
                                  /**
                                   * the work report to fetch the history for.
                                   */
                                  private val workReportPk: Long) : ElmelioApi2ConnectionUseCase(feature, orderInFeature, actionName) {
    private val businessModels = mutableListOf<WorkReportHistoricalRecordBusinessModel>()

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        queueConnection(
            GetWorkReportHistoryEndpoint(
                workReportPk
            )
        )
    }

    /**
     * The list is cleared before decoding, so a reply that fails to decode leaves it empty rather
     * than still holding the previous records.
     */
    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        businessModels.clear()
        // The explicit type on the variable is what selects the deserializer that decodeFromString
        // uses.
        val workReportHistoryEndpointModel: WorkReportHistoryEndpointModel =
            jsonSerializer.decodeFromString(response)
        for (historicalRecord in workReportHistoryEndpointModel.historical_records) {
            businessModels.add(WorkReportHistoricalRecordBusinessModel(historicalRecord))
        }
    }

    /**
     * the history records of the last successful request
     */
    override fun getResult(): List<WorkReportHistoricalRecordBusinessModel> {
        // Returns the internal list itself, so a later successful request clears and refills the
        // same list a caller already holds.
        return businessModels
    }
}
