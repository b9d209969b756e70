/*
 * Holds one work report as mutable fields and links it to a work type, a product, a project, a
 * primary report and a conflicting report by primary key. Assigning any linked model property also
 * overwrites its key field, so the model and the key stay in step. Setting a key field directly
 * leaves the model property unchanged. checkPrimaryWorkReport looks up the primary report in the
 * store, and the companion comparators sort reports by whether they point at a primary report.
 */
package dk.elmelio.kmmshared.work.report.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.foundation.business.action.dependencies.isValidPrimaryKey
import dk.elmelio.kmmshared.product.business.ProductBusinessModel
import dk.elmelio.kmmshared.projects.business.ProjectBusinessModel
import dk.elmelio.kmmshared.work.type.business.WorkTypeBusinessModel

open class WorkReportBusinessModelKMM(
    var realizesPk: Long? = null,
    var amountStr: String = "0",
    var approved: Boolean = false,
    var endDate: String? = null,
    var endLatitude: String? = null,
    var endLocation: String? = null,
    var endLongitude: String? = null,
    var endTime: String? = null,
    var remarks: String? = null,
    var additionalRemarks: String? = null,
    var selfPk: Long = 0,
    var startDate: String? = null,
    var startLatitude: String? = null,
    var startLocation: String? = null,
    var startLongitude: String? = null,
    var startTime: String? = null,
    var workTypePk: Long? = null,
    var projectPk: Long? = null,
    var creationId: String? = null,
    var state: KMMWorkReportStateEnum = KMMWorkReportStateEnum.WORK_REPORT_STATE_UNDEFINED_VALUE,
    var productPk: Long? = null,
    var routeFormat: String? = null,
    var routeData: String? = null,
    var carRegistrationNumber: String? = null,
    var locationTrackingSessionId: String? = null,
    var primaryWorkReportPk: Long? = null,
    var conflictingWorkReportPk: Long? = null,
    var timerPk: Long? = null,
    var source: String? = "mobile:report",
    var actualHoursRaw: String? = null,
    var lastSyncedVersion:WorkReportBusinessModelKMM?= null
){
    var conflictingWorkReportBusinessModel: ConflictingWorkReportBusinessModel? = null
        set(value) {
            field = value
            // Assigning null also sets the key to null, which unlinks the conflicting report. The
            // other four linked-model setters below work the same way.
            this.conflictingWorkReportPk = value?.selfPk
        }

    var primaryWorkReport: WorkReportBusinessModelKMM? = null
        set(value) {
            field = value
            primaryWorkReportPk = value?.selfPk
        }

    var productBusinessModel: ProductBusinessModel? = null
        set(value) {
            field = value
            productPk = value?.self__pk
        }

    var projectBusinessModel: ProjectBusinessModel? = null
        set(value) {
            field = value
            this.projectPk = value?.self__pk
        }

    var workTypeBusinessModel: WorkTypeBusinessModel? = null
        set(value) {
            field = value
            this.workTypePk = value?.selfPk
        }

     /**
      * Keeps only the first two colon-separated parts, so "08:30:00" becomes "08:30". Null input
      * gives null. A string with no colon throws IndexOutOfBoundsException, because parts[1] does
      * not exist.
      */
     fun getHHmmStrFromTimeStr(time: String?): String? {
        return time?.let { t ->
            val parts = t.split(":")
            "${parts[0]}:${parts[1]}"
        }
    }

    /**
     * Returns true when there is no valid primary key to check, so only a report that names a
     * primary report can fail. Each failure is also sent to the logger as a recorded exception.
     */
    fun checkPrimaryWorkReport(storeContext: StoreContext): Boolean {
        var ret = true
        if (isValidPrimaryKey(this.primaryWorkReportPk)) {
            primaryWorkReportPk?.let { id ->
                val workReport = BusinessAction.store.getWorkReportStore(storeContext).getWorkReport(
                    null,
                    id
                )
                if (workReport == null) {
                    ret = false
                    BusinessAction.logger.recordException(Exception("primaryWorkReportIsNull$workReport"))
                } else {
                    // Any state other than created passes; a primary report still in the created
                    // state makes the check fail.
                    ret = workReport.state != KMMWorkReportStateEnum.WORK_REPORT_STATE_CREATED
                    if (ret.not()) {
                        BusinessAction.logger.recordException(Exception("primaryWorkReporIsInCreatedState$primaryWorkReportPk"))
                    }
                }
            }
        }
        return ret
    }


    companion object{
        // Orders reports without a primary report ahead of supplemental ones
        val primaryWorkReportsBeforeSupplementalWorkReportsComparator: Comparator<WorkReportBusinessModelKMM> =
            Comparator { lhs, rhs ->
                if (lhs.primaryWorkReportPk == null && rhs.primaryWorkReportPk != null) {

                    -1
                } else if (lhs.primaryWorkReportPk != null && rhs.primaryWorkReportPk == null) {
                    1
                } else {
                    // Reports in the same group compare equal, so a stable sort such as sortedWith
                    // keeps their existing order within each group.
                    0
                }
            }


        /**
         * Reversing the comparator puts reports that have a primary key ahead of those without
         * one.
         */
        val supplementalWorkReportsBeforePrimaryWorkReports: Comparator<WorkReportBusinessModelKMM> =
            primaryWorkReportsBeforeSupplementalWorkReportsComparator.reversed()
    }

    val isProductReport: Boolean
        get() {
            // True only when no work type is linked but a product is; a report with both links is
            // not a product report.
            return this.workTypePk == null && this.productPk != null
        }
}
