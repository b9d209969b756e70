/*
 * Declares the planner storage operations keyed by plan key. Getting a planned work report may
 * return null.
 */
package dk.elmelio.kmmshared.planner.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore
import dk.elmelio.kmmshared.planner.business.PlannedWorkReportBusinessModel

interface PlannerStore : EntityStore {
    fun deletePlan(pk: Long)
    fun saveTerminalPlannedWorkReport(pk: Long)
    fun getPlannedWorkReport(pk:Long) : PlannedWorkReportBusinessModel?
}
