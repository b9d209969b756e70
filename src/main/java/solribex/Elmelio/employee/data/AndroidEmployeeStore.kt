/*
 * Writes the shared code's clock-in, clock-out, intermediate-timer and feature-flag changes to the
 * locally stored employee. Each method opens an EmployeeRepository inside use, so the repository
 * is closed after the block even when it throws. The first queried employee is treated as the
 * logged-in one and is changed inside that scope.
 */
package solribex.Elmelio.employee.data

import dk.elmelio.kmmshared.employee.data.EmployeeStore
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext

import solribex.Elmelio.foundation.data.models.Employee
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository

import org.json.JSONException
import org.json.JSONObject

class AndroidEmployeeStore(
    override val storeContext: StoreContext
) : EmployeeStore {
    override fun saveClockInTimeStamp(timeStamp: String?) {
        EmployeeRepository().use { employeeRepository: EmployeeRepository ->
            val loggedInEmployee: Employee = employeeRepository.queryFirst()
            // Passing null clears the recorded clock-in.
            loggedInEmployee.clock_in_timestamp = timeStamp
        }
    }

    override fun saveClockOut(timerPK: Long) {
        EmployeeRepository().use { employeeRepository: EmployeeRepository ->
            val loggedInEmployee: Employee = employeeRepository.queryFirst()
            // Clock-out clears the clock-in timestamp and stores the timer's key, so the two
            // fields together record the ended session.
            loggedInEmployee.clock_in_timestamp = null
            loggedInEmployee.last_clock_out_pk = timerPK
        }
    }

    override fun setActiveIntermediateTimer(intermediateTimer: String?) {
        EmployeeRepository().use { employeeRepository: EmployeeRepository ->
            val loggedInEmployee: Employee = employeeRepository.queryFirst()
            loggedInEmployee.setActiveIntermediateTimer(intermediateTimer)
        }
    }

    /**
     * JSONObject(featureFlags) turns the map into JSON, for example mapOf("x" to true) becomes
     * {"x":true}. Declaring JSONException makes the checked exception visible to Java callers.
     */
    @Throws(JSONException::class)
    override fun syncEnabledFeatures(featureFlags: Map<String, Boolean>) {
        EmployeeRepository().use { employeeRepository: EmployeeRepository ->
            employeeRepository.syncEnabledFeatures(JSONObject(featureFlags))
        }
    }
}
