// Stand-in for kizitonwose CalendarView 1.x's model (com.kizitonwose.calendarview.model): a day and
// the month it is shown in, and whether it belongs to that month.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

/** weekDays: the weeks shown for the month, each of seven days. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val month: Int get() = yearMonth.monthValue
}
