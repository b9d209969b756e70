// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.CalendarView): a month
// calendar on a horizontal RecyclerView, one month a page. A page is the month header and the weeks
// of the month, the days of the months next to it filling its first and last week. The day and
// header views are inflated from the layouts that the XML attributes cv_dayViewResource and
// cv_monthHeaderResource name (read by name from the attribute set).
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

@Suppress("UNCHECKED_CAST")
open class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private var dayViewResource = 0
    private var monthHeaderResource = 0
    private var dayBinder: DayBinder<ViewContainer>? = null
    /**
     * There is no footer binder or footer layout here, though 1.x also offers a month footer.
     */
    private var monthHeaderBinder: MonthHeaderFooterBinder<ViewContainer>? = null
    private var monthScrollListener: ((CalendarMonth) -> Unit)? = null
    private var months: List<YearMonth> = emptyList()
    private var firstDayOfWeek = DayOfWeek.MONDAY
    private var shownMonth = -1

    init {
        // Only these two attributes are read, so orientation, scroll mode and the in-date and
        // out-date styles set in XML have no effect; the calendar always pages horizontally.
        for (i in 0 until (attrs?.attributeCount ?: 0)) when (attrs!!.getAttributeName(i)) {
            "cv_dayViewResource" -> dayViewResource = attrs.getAttributeResourceValue(i, 0)
            "cv_monthHeaderResource" -> monthHeaderResource = attrs.getAttributeResourceValue(i, 0)
        }
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        itemAnimator = null
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) monthShown((layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }.toList()
        adapter = MonthAdapter()
    }

    fun setDayBinder(binder: DayBinder<*>) {
        dayBinder = binder as DayBinder<ViewContainer>
        adapter = MonthAdapter()
    }

    fun setMonthHeaderBinder(binder: MonthHeaderFooterBinder<*>) {
        monthHeaderBinder = binder as MonthHeaderFooterBinder<ViewContainer>
        adapter = MonthAdapter()
    }

    /** Called with the month that comes into view, by swiping or by scrollToDate. */
    fun setMonthScrollListener(listener: (CalendarMonth) -> Unit) {
        monthScrollListener = listener
    }

    fun scrollToDate(date: LocalDate) {
        val index = months.indexOf(date.yearMonth)
        if (index < 0) return
        scrollToPosition(index)
        monthShown(index)
    }

    /** Rebinds the date in its month and in the months next to it, whose first or last week may show it. */
    fun notifyDateChanged(date: LocalDate) {
        for (offset in -1L..1L) notifyMonthChanged(date.yearMonth.plusMonths(offset))
    }

    fun notifyMonthChanged(month: YearMonth) {
        val index = months.indexOf(month)
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    private fun monthShown(index: Int) {
        if (index < 0 || index == shownMonth) return
        shownMonth = index
        monthScrollListener?.invoke(monthOf(months[index]))
    }

    private fun monthOf(month: YearMonth): CalendarMonth {
        val first = month.atDay(1)
        var day = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val weeks = mutableListOf<List<CalendarDay>>()
        while (weeks.isEmpty() || day.yearMonth == month) {
            weeks += List(7) {
                val date = day.plusDays(it.toLong())
                CalendarDay(date, if (date.yearMonth < month) DayOwner.PREVIOUS_MONTH else if (date.yearMonth > month) DayOwner.NEXT_MONTH else DayOwner.THIS_MONTH)
            }
            day = day.plusDays(7)
        }
        return CalendarMonth(month, weeks)
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthHolder(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

        override fun onBindViewHolder(holder: MonthHolder, position: Int) = holder.bind(monthOf(months[position]))
    }

    private inner class MonthHolder(page: LinearLayout) : ViewHolder(page) {
        private val inflater = LayoutInflater.from(context)
        private val header = monthHeaderBinder?.let { binder ->
            binder.create(inflater.inflate(monthHeaderResource, page, false).also { page.addView(it) })
        }
        private val weeks = List(6) { LinearLayout(context).also { page.addView(it) } }
        private val days = weeks.map { week ->
            List(7) {
                val view = inflater.inflate(dayViewResource, week, false)
                view.layoutParams = LinearLayout.LayoutParams(0, view.layoutParams.height, 1f)
                week.addView(view)
                dayBinder?.create(view)
            }
        }

        fun bind(month: CalendarMonth) {
            header?.let { monthHeaderBinder?.bind(it, month) }
            weeks.forEachIndexed { i, week ->
                week.visibility = if (i < month.weekDays.size) View.VISIBLE else View.GONE
                if (i < month.weekDays.size) days[i].forEachIndexed { d, container -> container?.let { dayBinder?.bind(it, month.weekDays[i][d]) } }
            }
        }
    }
}
