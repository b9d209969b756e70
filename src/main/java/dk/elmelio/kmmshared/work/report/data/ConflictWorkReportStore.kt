/*
 * Local storage for conflicting work reports: one method builds a conflict record from a report,
 * the other stores a server-side conflict with its error message.
 */
package dk.elmelio.kmmshared.work.report.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM

interface ConflictWorkReportStore : EntityStore {
	fun createConflictReportFrom(workReportBusinessModel: WorkReportBusinessModelKMM)
	fun createServerSideConflict(workReportBusinessModel: WorkReportBusinessModelKMM, serverSideConflictingErrorMessage: String)
}
