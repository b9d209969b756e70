/*
 * POST endpoint at the relative path mobile/v1/push_notification/update_token/, which
 * RefreshPushNotificationTokenUseCase uses to send the push token.
 */
package dk.elmelio.kmmshared.notifications.push.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class RefreshPushNotificationTokenEndpoint : Endpoint(
    StringBuilder("mobile/v1/push_notification/update_token/"),
    RequestMethod.POST
)
