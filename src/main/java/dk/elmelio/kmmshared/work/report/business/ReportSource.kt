/*
 * Fixed source tags for work reports, each written as prefix:kind. KmmWorkReportUseCase takes its
 * payload source from an overridable source(), which returns null by default.
 */
package dk.elmelio.kmmshared.work.report.business

object ReportSource {

    const val defaultValue = "mobile:report"

    const val productReport = "mobile:product_report"

    const val realizePlanned = "mobile:realize_planned"

    const val timeTracking = "mobile:time_tracking"

    const val distanceTracking = "mobile:distance_tracking"

    const val copyItem = "mobile:copy_item"

    const val copyPreviousDay = "mobile:copy_previous_day"

    const val realizeOutlookEvent = "mobile:realize_outlook_event"

    const val mileageReport = "mobile:mileage_report"
    const val returnMileageReport = "mobile:return_mileage_report"
    /**
     * This is the only value with the terminal prefix rather than mobile.
     */
    const val terminalMobile = "terminal:mobile"
}
