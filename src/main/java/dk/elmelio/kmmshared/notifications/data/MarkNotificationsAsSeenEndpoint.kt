/*
 * POST endpoint on mobile/v1/notification/patch_list_using_post/. Unlike the get-notifications
 * endpoint, it sets no timeout of its own.
 */
package dk.elmelio.kmmshared.notifications.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class MarkNotificationsAsSeenEndpoint : Endpoint(
    StringBuilder("mobile/v1/notification/patch_list_using_post/"),
    RequestMethod.POST
)
