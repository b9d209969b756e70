package solribex.Elmelio.dashboard.presentation.dashboardcalendar.monthcalendar

import com.kizitonwose.calendarview.model.CalendarDay

interface DayOfMonthListener {

    /**
     *day must be selected after pressing on it.
     * In order to be able to be able to put the logic outside the of viewContainer.
     */
    fun onCalendarDayPressed(date: CalendarDay)

    /**
     * Important events must have same color as priority.
     */
    fun hasMainEvent(calendarDay: CalendarDay): Boolean

    /**
     * Not important events must have same color as priority.
     */
    fun hasSecondaryEvent(calendarDay: CalendarDay): Boolean

    /**
     * Not used by the shown binder, which decides indicators with hasMainEvent and
     * hasSecondaryEvent.
     */
    fun shouldShowEventIndicator(date: CalendarDay): Boolean
}
