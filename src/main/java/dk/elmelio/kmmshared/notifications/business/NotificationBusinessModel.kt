/*
 * Notification record linking to a work report by key; the report counts as deleted whenever its
 * key fails isValidPrimaryKey.
 */
package dk.elmelio.kmmshared.notifications.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.isValidPrimaryKey

class NotificationBusinessModel(
    val pk: Long,
    val workReport: Long,
    val source: String,
    val sourceStartDate: String?
) {
    fun hasWorkReport(): Boolean { return isValidPrimaryKey(workReport) }
    fun workReportDeleted(): Boolean { return !hasWorkReport() }
}
