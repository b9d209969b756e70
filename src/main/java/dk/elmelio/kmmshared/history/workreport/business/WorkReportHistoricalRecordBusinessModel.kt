/*
 * Copies a decoded historical record into plain fields and turns each listed change into a
 * WorkReportChange.
 */
package dk.elmelio.kmmshared.history.workreport.business

import dk.elmelio.kmmshared.history.workreport.data.HistoricalRecordEndpointModel

class WorkReportHistoricalRecordBusinessModel(endpointModel: HistoricalRecordEndpointModel) {
    val action: String
    val changedBy: String
    val datetime: String
    val pk: Long
    val changes = mutableListOf<WorkReportChange>()

    init {
        action = endpointModel.action
        // changedBy takes the username of the user who performed the action.
        changedBy = endpointModel.actioned_by_username
        datetime = endpointModel.datetime
        pk = endpointModel.pk
        for (change in endpointModel.changes_from_previous_state) {
            // A null display value on either side becomes an empty string, so before and after are
            // never null.
            changes.add(
                WorkReportChange(
                    change.field,
                    change.before.display ?: "",
                    change.after.display ?: ""
                )
            )
        }
    }
}
