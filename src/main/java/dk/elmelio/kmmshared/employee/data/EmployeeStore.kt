/*
 * Adds to EntityStore the employee operations: recording clock-in, clock-out and the active
 * intermediate timer, and syncing feature flags.
 */
package dk.elmelio.kmmshared.employee.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore
import org.json.JSONException

interface EmployeeStore: EntityStore {
	fun saveClockInTimeStamp(timeStamp: String?)

	fun setActiveIntermediateTimer(intermediateTimer: String?)

	fun saveClockOut(timerPK: Long)

	/**
	 * Declares the checked JSONException for Java callers; Kotlin callers are not forced to catch
	 * it.
	 */
	@Throws(JSONException::class)
	fun syncEnabledFeatures(featureFlags: Map<String, Boolean>)
}
