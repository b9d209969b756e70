/*
 * Holds the day view's events, the day shown and the presenter for that day.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview

import java.util.Date

import solribex.Elmelio.dashboard.presentation.DashboardWorkReportsPresenter

data class CalendarState(
    val events: List<DashboardDayViewPresentationModel>,
    val currentDate: Date,
    val presenter: DashboardWorkReportsPresenter,
)
