/*
 * Represents the signed-in employee within one StoreContext: their primary key, login state, GPS
 * update interval and a set of boolean feature and permission switches read by shared business
 * code.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

interface LoggedInEmployee {
    val selfPK: Long
    fun isLoggedIn(): Boolean
    val storeContext: StoreContext
    /**
     * This interval is in seconds, while DateTimeService reports time in milliseconds.
     */
    fun minimumGpsUpdatesIntervalInSeconds(): Long
    fun allowPushNotifications(): Boolean
    fun terminalOnTemporaryLeave(): Boolean
    fun blockEditingPlans(): Boolean
    fun terminalFullAccess(): Boolean
    fun usesUploadApi2(): Boolean
    fun canReportExpenses(): Boolean
    fun maximumWeeklyWorkingTimeFeatureEnabled(): Boolean
    fun dailyRestFeatureEnabled(): Boolean
    fun deprecateAddButtonInWeeklyReportEnabled(): Boolean
    fun showMultipleAddressesForProjectEnabled(): Boolean
    fun shortestPathInMileage(): Boolean
    fun calculateDistanceAfterGpsTrackingFeatureEnabled(): Boolean
}
