/*
 * Implements the shared notifications store on Android by handing each call to
 * NotificationRepository. Every method opens a fresh repository inside use, so the repository is
 * closed when the block ends, even if the query throws. Reads turn stored notification rows into
 * resource URIs or into a NotificationBusinessModel. Writes either sync a raw API response or set
 * the start date on a single row.
 */
package solribex.Elmelio.notifications.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.notifications.business.NotificationBusinessModel
import dk.elmelio.kmmshared.notifications.data.NotificationsStore
import solribex.Elmelio.foundation.data.repositories.NotificationRepository
import org.json.JSONException

class AndroidNotificationsStore(override val storeContext: StoreContext) :
    NotificationsStore {

    /**
     * A JSONException from parsing the response reaches the caller, and use still closes the
     * repository.
     */
    @Throws(JSONException::class)
    override fun storeApi2Response(jsonResponse: String) {
        NotificationRepository().use { repo ->
            repo.syncMultipleObjectsWithApi2Response(jsonResponse)
        }
    }

    override fun getResourceUris(pks: List<Long>): List<String> = NotificationRepository().use { repo ->
        repo.queryBySelfPKs(pks, null).map { it.resource_uri }
    }

    override fun storeStartDateFor(pk: Long, startDate: String) = NotificationRepository().use { repo ->
        val notification = repo.queryBySelfPK(pk)
        notification.source_start_date = startDate
    }

    override fun getNotificationByPK(pk: Long): NotificationBusinessModel = NotificationRepository().use { repo ->
        val notification = repo.queryBySelfPK(pk)
        // A notification with no work report maps to workReport -1 instead of null.
        NotificationBusinessModel(notification.self__pk,
                                  workReport = notification.workReport?.self__pk ?: -1L,
                                  source = notification.source,
                                  sourceStartDate = notification.source_start_date)
    }
}
