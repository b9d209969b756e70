/*
 * Gives shared code the current time in milliseconds and converts dates between string forms, with
 * companion constants naming the ISO 8601, presentation and API layouts.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

interface DateTimeService {
    val currentTimeInMilliseconds: Long
    /**
     * Both the input and the result are nullable, so callers must handle a missing date.
     */
    fun apiDateFormatToPresentationFormat(yyyyMMdd: String?): String?
    fun presentMomentAsISO8601Format(): String
    fun endOfDateAsISO8601Format(yyyyMMdd: String): String
    fun dateToYYYYMMDD(deltaInDays: Int = 0): String
    fun isToday(yyyyMMdd: String): Boolean
    companion object {
        const val ISO8601_EXTENDED_FORMAT_STR = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
        const val PRESENTATION_DATE_FORMAT_STRING = "dd-MM-yyyy"
        const val API_DATE_FORMAT_STRING = "yyyy-MM-dd"
    }
}
