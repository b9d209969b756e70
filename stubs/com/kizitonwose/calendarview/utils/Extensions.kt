// Stand-in for kizitonwose CalendarView 1.x's utils (com.kizitonwose.calendarview.utils).
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth get() = YearMonth.of(year, month)
