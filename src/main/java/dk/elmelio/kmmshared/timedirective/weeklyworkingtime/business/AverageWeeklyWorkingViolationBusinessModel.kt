/*
 * A violation of the average weekly working-time rule. It passes every field unchanged to the
 * shared violation base and only adds the fixed type tag returned by type().
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business

import dk.elmelio.kmmshared.timedirective.business.TimeDirectiveViolationBusinessModel

class AverageWeeklyWorkingViolationBusinessModel(
    pk: Long = -1,
    deleted: Boolean = false,
    date: String = "",
    reportPK: Long = -1,
    reason: String = ""
) : TimeDirectiveViolationBusinessModel(
    pk = pk,
    deleted = deleted,
    date = date,
    reportPK = reportPK,
    reason = reason
) {

    override fun type(): String = "48h"
}
