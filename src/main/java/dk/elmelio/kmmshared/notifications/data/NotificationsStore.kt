/*
 * Notification storage contract on top of EntityStore: lookup and start-date saving by pk, storing
 * a raw JSON response, and mapping pks to resource URIs.
 */
package dk.elmelio.kmmshared.notifications.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore
import dk.elmelio.kmmshared.notifications.business.NotificationBusinessModel
import org.json.JSONException

interface NotificationsStore : EntityStore {
    fun getNotificationByPK(pk: Long): NotificationBusinessModel
    @Throws(JSONException::class)
    fun storeApi2Response(jsonResponse: String)
    fun storeStartDateFor(pk: Long, startDate: String)
    fun getResourceUris(pks: List<Long>): List<String>
}
