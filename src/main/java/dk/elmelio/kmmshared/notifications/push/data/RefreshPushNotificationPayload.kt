/*
 * Serializable request body for the token refresh, holding only the token.
 */
package dk.elmelio.kmmshared.notifications.push.data

import kotlinx.serialization.Serializable

@Serializable
data class RefreshPushNotificationPayload(
    val token: String
)
