/*
 * Converts between the shared library's date strings and Java dates. Every method reads with parse
 * and writes with format. Each of these builds its own SimpleDateFormat with the English locale,
 * because that class is not thread safe and so is never shared.
 */
package solribex.Elmelio.foundation.android.business.datetimeservice

import android.text.format.DateUtils
import dk.elmelio.kmmshared.foundation.business.action.dependencies.DateTimeService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates in the device's time zone, read and written in the formats DateTimeService names.
 */
class AndroidDateTimeService : DateTimeService {

    override val currentTimeInMilliseconds: Long
        get() = System.currentTimeMillis()

    override fun apiDateFormatToPresentationFormat(yyyyMMdd: String?): String? {
        // A null input gives null without parsing.
        return yyyyMMdd?.let { format(DateTimeService.PRESENTATION_DATE_FORMAT_STRING, parse(it)) }
    }

    override fun presentMomentAsISO8601Format(): String {
        return format(DateTimeService.ISO8601_EXTENDED_FORMAT_STR, Date())
    }

    /**
     * The last millisecond of the given day, for example 2024-03-05T23:59:59.999+01:00.
     */
    override fun endOfDateAsISO8601Format(yyyyMMdd: String): String {
        val calendar = Calendar.getInstance()
        // The parsed date is local midnight; only the time fields are then moved to the end of the
        // day.
        calendar.time = parse(yyyyMMdd)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return format(DateTimeService.ISO8601_EXTENDED_FORMAT_STR, calendar.time)
    }

    override fun dateToYYYYMMDD(deltaInDays: Int): String {
        val calendar = Calendar.getInstance()
        // Negative deltas go back in time. Calendar.add carries over year ends, so 31 December
        // plus 1 gives 1 January of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, deltaInDays)
        return format(DateTimeService.API_DATE_FORMAT_STRING, calendar.time)
    }

    override fun isToday(yyyyMMdd: String): Boolean {
        // The parsed local midnight is compared with today's date in the device's time zone.
        return DateUtils.isToday(parse(yyyyMMdd).time)
    }

    private fun parse(yyyyMMdd: String): Date =
        SimpleDateFormat(DateTimeService.API_DATE_FORMAT_STRING, Locale.ENGLISH).parse(yyyyMMdd)!!

    private fun format(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
}
