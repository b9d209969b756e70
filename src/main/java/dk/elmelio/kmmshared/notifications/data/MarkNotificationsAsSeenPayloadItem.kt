/*
 * Serializable pair of a resource_uri and its seen flag, encoded with kotlinx.serialization.
 */
package dk.elmelio.kmmshared.notifications.data

import kotlinx.serialization.Serializable

@Serializable
data class MarkNotificationsAsSeenPayloadItem(
    val seen: Boolean,
    val resource_uri: String)
