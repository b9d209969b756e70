package solribex.Elmelio.dashboard.presentation.dashboardcalendar.monthcalendar

import android.content.Context
import android.util.AttributeSet
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import solribex.Elmelio.foundation.android.presentation.utils.Utility

class DashboardMonthCalendar : CalendarView {

    var handleMonthSwipe = true
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    fun setupForDashboard(dayOfMonthListener: DayOfMonthListener, monthScrollListener: (CalendarMonth) -> Unit) {
        setMonthScrollListener(monthScrollListener)
        // The calendar only covers 40 months either side of the current month; dates beyond that
        // range cannot be scrolled to.
        val startMonth = YearMonth.now().minusMonths(40)
        val endMonth = YearMonth.now().plusMonths(40)
        val firstDayOfWeek = DayOfWeek.MONDAY
        setup(startMonth, endMonth, firstDayOfWeek)
        setMonthHeaderBinder(HeaderOfMonthViewContainer.headerOfMonthBinderInstance())
        val today = LocalDate.now()
        // Scrolling happens before the day binder is set, so the binder must be set before any day
        // is drawn.
        scrollToDate(today)
        setDayBinder(DayOfMonthViewContainer.dayOfMonthBinderInstance(dayOfMonthListener))
    }


    /**
     * Update the calendar to the incoming date.
     */
    fun updateSelectedDate(incomingDate: LocalDate) {
        // The old selected day is redrawn first so its highlight clears, then the new day is
        // redrawn selected.
        notifyDateChanged(DayOfMonthViewContainer.selectedDay)
        DayOfMonthViewContainer.selectedDay = incomingDate
        notifyDateChanged(DayOfMonthViewContainer.selectedDay)
    }

    /**
     * Call this method when your, the date get changed from the other parts of the fragment.
     * Things like forward and backward, pagination, etc.
     */
    fun onDateChangedFromOutside(date: Date) {
        val localDate = Utility.localDateFromDate(date)

        // check month
        if (localDate.yearMonth == DayOfMonthViewContainer.selectedDay.yearMonth) {
            updateSelectedDate(localDate)
        } else {
            dateChangedToAnotherMonth(localDate)
        }
    }


    /**
     * If the incoming date belongs to another month, then I need to update the calendar by moving to that date and changing the swipe flag.
     * We use this flag so we can swipe without updating the calendar.
     * Usually when the calendar views is moving through the year month.
     */
    fun dateChangedToAnotherMonth(localDate: LocalDate) {
        // The flag is false during the programmatic scroll so the month scroll listener can skip
        // it; it is reset afterwards, also when the target month is already visible.
        handleMonthSwipe = false
        updateSelectedDate(localDate)
        scrollToDate(localDate)
        post { handleMonthSwipe = true }
    }

    /**
     * Call this method to update calendar, Visibility of the indicators in this method be updated.
     */
    fun update() {
        // Redraws the whole selected month so the event indicators are bound again from the
        // listener.
        notifyMonthChanged(DayOfMonthViewContainer.selectedDay.yearMonth)
    }

}
