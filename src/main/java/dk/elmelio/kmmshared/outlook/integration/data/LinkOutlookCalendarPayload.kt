/*
 * Serializable calendar details whose snake_case property names become the serialized keys
 * unchanged.
 */
package dk.elmelio.kmmshared.outlook.integration.data

import kotlinx.serialization.Serializable

@Serializable
data class LinkOutlookCalendarPayload(
    val outlook_identifier: String,
    val name: String,
    val user_principal_name: String,
    val outlook_user_id: String
)
