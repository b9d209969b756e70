/*
 * Builds and binds the day cells of the month calendar. Each cell shows its day number, grey for
 * days outside the shown month, and a background and dot that depend on whether it is the selected
 * day or today. The selected day lives in the companion object, so every cell and the calendar
 * class read and write the same value. Each binder asks its own listener which event dot colour to
 * show, and a cell click reports the day before recording it as selected.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.monthcalendar

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate
import solribex.Elmelio.R
import solribex.Elmelio.databinding.DashboardMonthlyViewDayLayoutBinding
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

/**
 * Represents Day of the month view. It is simply the text view with optional decorator drawable.
 * For the event we have something like that.
 *      key = date : value = event indicator {true,false}
 *      If the value was set to true then show the indicator otherwise hide.
 */

class DayOfMonthViewContainer(view: View, dayOfMonthListener: DayOfMonthListener) : ViewContainer(view) {

    companion object {
        /**
         * Shared across all cells; a click sets it, but other cells redraw only when the calendar
         * is told to rebind them.
         */
        var selectedDay: LocalDate = LocalDate.now()
        var events: MutableMap<LocalDate, Boolean> = mutableMapOf()

        fun dayOfMonthBinderInstance(dayOfMonthListener: DayOfMonthListener)
                = object : DayBinder<DayOfMonthViewContainer> {

            override fun create(view: View): DayOfMonthViewContainer {
                return DayOfMonthViewContainer(view, dayOfMonthListener)
            }

            // Runs for every cell the calendar binds or rebinds, so all view state is reset here
            // from the day and the shared selection.
            override fun bind(container: DayOfMonthViewContainer, day: CalendarDay) {
                container.day = day
                container.textView.text = day.day.toString()

                if (day.owner == DayOwner.THIS_MONTH) {
                    container.textView.setTextColor(
                            ContextCompat.getColor(
                                    ElmelioApplication.getInstance().applicationContext, R.color.white
                            )
                    )
                } else {
                    container.textView.setTextColor(
                            ContextCompat.getColor(
                                    ElmelioApplication.getInstance().applicationContext, R.color.light_gray
                            )
                    )
                }

                // Selection wins over today: if today is selected, it gets the selection circle
                // and no event dot.
                val date = container.day.date
                if (date == selectedDay) {
                    select(container)
                } else if (date == LocalDate.now()) {
                    markAsToday(container)
                } else {
                    deselect(container)
                }
                // Days outside the shown month lose any selection or today background, even if
                // they match the selected date, but may still show an event dot.
                if (container.day.owner != DayOwner.THIS_MONTH) {
                    deselect(container)
                }
            }

            private fun select(container: DayOfMonthViewContainer) {
                container.textView.setBackgroundResource(R.drawable.month_selection_circle)
                container.eventView.visibility = View.GONE
            }

            private fun deselect(container: DayOfMonthViewContainer) {
                container.textView.background = null
                handleEventView(container)
            }

            private fun markAsToday(container: DayOfMonthViewContainer) {
                container.textView.setBackgroundResource(R.drawable.month_today_background)
                handleEventView(container)
            }

            // Main events take priority, so a day with both kinds only shows the main indicator
            // colour.
            private fun handleEventView(container: DayOfMonthViewContainer) {
                if (dayOfMonthListener.hasMainEvent(container.day)) {
                    // show the main event indicator
                    showEventView(container, R.color.calendar_month_main_event_indicator)
                } else if(dayOfMonthListener.hasSecondaryEvent(container.day)) {
                    // show the second event indicator
                    showEventView(container, R.color.calendar_month_secondary_event_indicator)
                } else {
                    // don't have an event, hide the event view.
                    container.eventView.visibility = View.GONE
                }
            }

            // Tints the dot's background with the resolved colour resource rather than swapping
            // drawables.
            private fun showEventView(container: DayOfMonthViewContainer, color: Int) {
                ViewCompat.setBackgroundTintList(
                        container.eventView,
                        ColorStateList.valueOf(ContextCompat.getColor(ElmelioApplication.getInstance(), color))
                )
                container.eventView.visibility = View.VISIBLE
            }
        }
    }

    private val binding = DashboardMonthlyViewDayLayoutBinding.bind(view)
    val textView: TextView = binding.calendarDayText
    val eventView: View = binding.calendarDayEvent

    lateinit var day: CalendarDay // Will be set when this container is bound.

    init {
        view.setOnClickListener {
            // The listener is called before selectedDay changes, so it can still read the previous
            // selection from the companion.
            dayOfMonthListener.onCalendarDayPressed(day)
            selectedDay = day.date
        }
    }


}
