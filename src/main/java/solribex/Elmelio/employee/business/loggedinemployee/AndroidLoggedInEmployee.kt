/*
 * Answers the shared LoggedInEmployee questions from the Android employee record. Each member
 * calls EmployeeRepository.LoggedInEmployee() again on every read, so results follow the currently
 * stored employee rather than a snapshot. AndroidLoggedInEmployeeFactory creates it, and
 * storeContext is only held to satisfy the interface.
 */
package solribex.Elmelio.employee.business.loggedinemployee

import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggedInEmployee
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext

import solribex.Elmelio.foundation.data.repositories.EmployeeRepository

class AndroidLoggedInEmployee(
    override val storeContext: StoreContext,
) : LoggedInEmployee {

    override val selfPK: Long
        get() = EmployeeRepository.LoggedInEmployee().self__pk

    /**
     * This is the only member that compares the result to null. Every other member calls straight
     * into it, so it should be checked before the rest.
     */
    override fun isLoggedIn(): Boolean = EmployeeRepository.LoggedInEmployee() != null

    override fun terminalFullAccess(): Boolean {
        return EmployeeRepository.LoggedInEmployee().terminalFullAccess()
    }

    override fun usesUploadApi2(): Boolean {
        return EmployeeRepository.LoggedInEmployee().usesUploadApi2()
    }

    override fun terminalOnTemporaryLeave(): Boolean {
        return EmployeeRepository.LoggedInEmployee().terminalOnTemporaryLeave()
    }

    override fun calculateDistanceAfterGpsTrackingFeatureEnabled(): Boolean {
        return EmployeeRepository.LoggedInEmployee().calculateDistanceAfterGpsTrackingFeatureEnabled()
    }

    override fun minimumGpsUpdatesIntervalInSeconds(): Long {
        return EmployeeRepository.LoggedInEmployee().minimumGpsUpdatesIntervalInSeconds()
    }

    override fun shortestPathInMileage(): Boolean {
        return EmployeeRepository.LoggedInEmployee().shortestPathInMileage()
    }

    override fun allowPushNotifications(): Boolean {
        return EmployeeRepository.LoggedInEmployee().allowPushNotifications()
    }

    /**
     * Some interface names differ from the record's methods: canReportExpenses reads
     * reportExpenses, and the three members below read the weeklyWorkingTime, dailyRest and
     * multipleAddressesForProject access methods.
     */
    override fun canReportExpenses(): Boolean {
        return EmployeeRepository.LoggedInEmployee().reportExpenses()
    }

    override fun maximumWeeklyWorkingTimeFeatureEnabled(): Boolean {
        return EmployeeRepository.LoggedInEmployee().weeklyWorkingTimeAccess()
    }

    override fun dailyRestFeatureEnabled(): Boolean {
        return EmployeeRepository.LoggedInEmployee().dailyRestAccess()
    }

    override fun showMultipleAddressesForProjectEnabled(): Boolean {
        return EmployeeRepository.LoggedInEmployee().multipleAddressesForProjectAccess()
    }

    override fun blockEditingPlans(): Boolean {
        return EmployeeRepository.LoggedInEmployee().blockEditingPlans()
    }

    override fun deprecateAddButtonInWeeklyReportEnabled(): Boolean {
        return EmployeeRepository.LoggedInEmployee().deprecateAddButtonInWeeklyReportEnabled()
    }
}
