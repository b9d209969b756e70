/*
 * Endpoint that fetches notifications with a GET on mobile/v1/notification/. Its init sets a
 * timeout of 40000 milliseconds, which is 40 seconds.
 */
package dk.elmelio.kmmshared.notifications.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetNotificationsEndpoint : Endpoint(
    StringBuilder("mobile/v1/notification/"), RequestMethod.GET
) {
    init {
        timeOutInMilliSeconds = 40000
    }
}
