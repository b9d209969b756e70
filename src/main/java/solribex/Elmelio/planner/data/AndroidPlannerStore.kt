/*
 * Implements the shared PlannerStore on top of PlannedWorkReportRepository. Each call creates a
 * new repository inside a use block, so no repository is kept between calls.
 */
package solribex.Elmelio.planner.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.planner.business.PlannedWorkReportBusinessModel
import dk.elmelio.kmmshared.planner.data.PlannerStore
import solribex.Elmelio.foundation.data.models.PlannedWorkReport
import solribex.Elmelio.foundation.data.repositories.PlannedWorkReportRepository

class AndroidPlannerStore(override val storeContext: StoreContext) : PlannerStore {
    override fun saveTerminalPlannedWorkReport(pk: Long) {
        PlannedWorkReportRepository().use {
            it.markItToBeRealizedByCheckInOutTerminal(pk)
        }
    }

    override fun deletePlan(pk: Long) {
        PlannedWorkReportRepository().use {
            it.deleteBySelfPK(pk)
        }
    }

    /**
     * Returns null when no report has that key. The report is converted to the business model
     * inside the use block, while the repository is still open.
     */
    override fun getPlannedWorkReport(pk: Long): PlannedWorkReportBusinessModel? =
        PlannedWorkReportRepository().use { it.queryBySelfPK(pk)?.toPlannedWorkReportBusinessModel() }
}
