/*
 * Extends the work report model with nullable conflict details from the server and a flag that
 * starts false.
 */
package dk.elmelio.kmmshared.work.report.business

class ConflictingWorkReportBusinessModel : WorkReportBusinessModelKMM() {
        companion object {
                /**
                 * Its text equals the name of the doNotDeleteInUpdateResponse property.
                 */
                const val CONFLICT_WORK_REPORT_DO_NOT_DELETE_IN_UPDATE_RESPONSE =
                        "doNotDeleteInUpdateResponse"
        }

        var serverSideConflictMessage: String? = null
        var conflictDate: String? = null
        var doNotDeleteInUpdateResponse: Boolean = false
}
