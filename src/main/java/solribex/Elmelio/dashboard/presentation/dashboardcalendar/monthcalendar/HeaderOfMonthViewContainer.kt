/*
 * Provides the month-header binder for the calendar view. Each header's legend LinearLayout gets
 * narrow standalone weekday names in the default locale, Monday first. The calendar calls create
 * to wrap a header view and then bind for each month it shows. The legend's tag marks a container
 * as filled, so a recycled header is labelled only once.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.monthcalendar

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer

import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import java.time.format.TextStyle.NARROW_STANDALONE
import java.util.Locale

import solribex.Elmelio.databinding.DashboardMonthHeaderViewBinding

class HeaderOfMonthViewContainer(view: View) : ViewContainer(view) {
    val legendLayout: LinearLayout = DashboardMonthHeaderViewBinding.bind(view).legendLayout
    companion object{
        /**
         * Legend child i shows daysOfWeek[i] in this fixed Monday-first order whatever the locale,
         * so the legend may have at most seven children and each must be a TextView.
         */
        val daysOfWeek: Array<DayOfWeek> = arrayOf(
            MONDAY,
            TUESDAY,
            WEDNESDAY,
            THURSDAY,
            FRIDAY,
            SATURDAY,
            SUNDAY
        )

        fun headerOfMonthBinderInstance(): MonthHeaderFooterBinder<HeaderOfMonthViewContainer> = object: MonthHeaderFooterBinder<HeaderOfMonthViewContainer> {
            override fun create(view: View): HeaderOfMonthViewContainer {
                return HeaderOfMonthViewContainer(view)
            }

            override fun bind(container: HeaderOfMonthViewContainer, month: CalendarMonth) {
                // Setup each header day text if we have not done that already.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = month.yearMonth
                    container.legendLayout.children.forEachIndexed { index, view ->
                        (view as TextView).text = daysOfWeek[index].getDisplayName(NARROW_STANDALONE, Locale.getDefault())
                    }
                }
            }
        }
    }

}
