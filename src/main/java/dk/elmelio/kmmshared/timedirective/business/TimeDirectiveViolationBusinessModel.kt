/*
 * Base model for a stored time-directive violation tied to a report; each subclass supplies the
 * type tag. The companion picks which violation to show for a report, and a daily-rest violation
 * wins over a weekly-average one.
 */
package dk.elmelio.kmmshared.timedirective.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.makeUniqueCompositePK

abstract class TimeDirectiveViolationBusinessModel(
    val pk: Long = -1, val deleted: Boolean = false, val date: String = "", val reportPK: Long = -1, var reason: String = "", val resourceUri: String = "",
) {
    companion object {
        fun findViolationWithHighestPriorityForReport(violations: List<TimeDirectiveViolationBusinessModel>, reportPK: Long): TimeDirectiveViolationBusinessModel? {
            var weeklyViolation: TimeDirectiveViolationBusinessModel? = null
            var dailyRestViolation: TimeDirectiveViolationBusinessModel? = null

            for (violation in violations) {
                // The loop stops at the first daily-rest match for the report, while for
                // weekly-average the last match in the list wins. It returns null when the report
                // has neither type.
                if (violation.reportPK != reportPK) continue
                if (TimeDirectiveConstants.DAILY_REST_VIOLATION == violation.type()) {
                    dailyRestViolation = violation
                    break
                } else if (TimeDirectiveConstants.WEEKLY_AVERAGE_VIOLATION == violation.type()) {
                    weeklyViolation = violation
                }
            }

            return dailyRestViolation ?: weeklyViolation
        }
    }

    abstract fun type(): String

    /**
     * Appending the type tag keeps a daily-rest and a weekly-average violation with the same pk
     * and reportPK from sharing one key.
     */
    fun compositePK() = makeUniqueCompositePK(pk, reportPK) + "_" + type()
}
