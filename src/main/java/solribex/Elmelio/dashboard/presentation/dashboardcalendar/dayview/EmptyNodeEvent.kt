package solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview

import java.util.Calendar
import java.util.Date
import solribex.Elmelio.dashboard.presentation.DashboardWorkReportPresentationModel

/**
 * if an empty node is generated then we need to create a empty DashboardDayViewPresentationModel with a properly implemented report.
 * then we don't need to check it all over in the code.
 */
class EmptyNodeEvent(val currentDate: Date): DashboardDayViewPresentationModel(report = DashboardWorkReportPresentationModel()) {

    /**
     * Only a report that is not a time interval gets its start and end pinned, giving the empty
     * node zero length at local midnight.
     */
    init {
        if (!report.isTimeInterval) {
            val startOfTheDay = convertToStartOfTheDay(currentDate)

            report.suggestedStartTime = startOfTheDay.time
            report.suggestedEndTime = startOfTheDay.time
        }
    }

    /**
     * return the start of the day time, year, month, day of month
     */
    private fun convertToStartOfTheDay(currentDate: Date): Date {
        // Uses the device default zone, while DashboardDayViewPresentationModel reads these millis
        // back in GMT, so the two differ by the zone offset.
        val calendar = Calendar.getInstance()
        calendar.time = currentDate

        //  set time to zero
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar.time
    }
}
