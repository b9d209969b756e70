/*
 * Serializable request body that wraps the list of items under the objects key.
 */
package dk.elmelio.kmmshared.notifications.data

import kotlinx.serialization.Serializable

@Serializable
data class MarkNotificationsAsSeenPayload(
    val objects: List<MarkNotificationsAsSeenPayloadItem>
)
