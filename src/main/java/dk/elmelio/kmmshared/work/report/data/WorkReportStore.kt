/*
 * Declares the local storage contract for work reports as an EntityStore. Reports are found by
 * creation id together with local key, can be deleted, marked as edited, or marked as synced with
 * their remote key. Created, edited and deleted reports are selected as separate lists.
 */
package dk.elmelio.kmmshared.work.report.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.sync.UpdateUseCaseAbstraction
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM
import org.json.JSONException

interface WorkReportStore : EntityStore {

	fun delete(selfPK: Long)
	fun markAsEdited(workReport: WorkReportBusinessModelKMM)
	fun markAsSynced(workReport: WorkReportBusinessModelKMM, remotePrimaryKey: Long)
	fun getWorkReport(creationId: String?, selfPK: Long): WorkReportBusinessModelKMM?
	fun selectCreatedWorkReports(): List<WorkReportBusinessModelKMM>
	fun selectEditedWorkReports(): List<WorkReportBusinessModelKMM>
	fun selectDeletedWorkReports(): List<WorkReportBusinessModelKMM>
	fun unseenNotificationsPKs(reportPK: Long): List<Long>
	fun hasValidContract(creationId: String?, selfPK: Long): Boolean

	@Throws(JSONException::class)
	fun apiUpdateModifyDatabase(
		response: Any,
		isStandAloneAction: Boolean,
		updateUseCase: UpdateUseCaseAbstraction,
		parentFeature: BusinessFeatureAbstraction
	)

	fun tryingToRealizeADeletedPlannedWorkReport(creationId: String?, selfPK: Long): Boolean
}
