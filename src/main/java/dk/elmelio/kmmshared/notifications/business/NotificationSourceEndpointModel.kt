/*
 * Serializable model holding a single start_date string, kept under its snake_case serialized
 * name.
 */
package dk.elmelio.kmmshared.notifications.business

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSourceEndpointModel(val start_date: String)
