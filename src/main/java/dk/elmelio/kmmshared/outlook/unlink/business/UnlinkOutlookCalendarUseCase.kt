/*
 * Sends a DELETE request for one Outlook calendar through the shared API connection flow and
 * leaves local data untouched when the reply is unauthorized.
 */
package dk.elmelio.kmmshared.outlook.unlink.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.outlook.unlink.data.UnlinkOutlookCalendarEndpoint

class UnlinkOutlookCalendarUseCase(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String, private val calendarPK: Long) : ElmelioApi2ConnectionUseCase(parentFeature, actionOrder, actionName) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The base run goes first, then the key is sent as text with a trailing slash, so
        // calendarPK 42 becomes the parameter "42/".
        fireConnection(UnlinkOutlookCalendarEndpoint(calendarPK.toString() + "/"))
    }

    /**
     * This action leaves the database intact when the request is unauthorized.
     */
    override fun wipeWhenUnauthorized(): Boolean {
        return false
    }
}
