/*
 * Daily-rest variant of the violation model, tagged with the daily-rest type constant, so
 * compositePK and the priority lookup treat it as daily rest.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.business

import dk.elmelio.kmmshared.timedirective.business.TimeDirectiveConstants
import dk.elmelio.kmmshared.timedirective.business.TimeDirectiveViolationBusinessModel

class DailyRestViolationBusinessModel(
    pk: Long = -1,
    deleted: Boolean = false,
    date: String = "",
    reportPK: Long = -1,
    reason: String = "",
    resourceUri: String = "",
) : TimeDirectiveViolationBusinessModel(pk, deleted, date, reportPK, reason, resourceUri) {

    /**
     * Copy constructor that re-tags any violation as daily rest, copying all six base fields
     * unchanged.
     */
    constructor(violation: TimeDirectiveViolationBusinessModel) : this(
        violation.pk,
        violation.deleted,
        violation.date,
        violation.reportPK,
        violation.reason,
        violation.resourceUri,
    )

    override fun type() = TimeDirectiveConstants.DAILY_REST_VIOLATION
}
