/*
 * Serializable shape of a logged-in user's reply; a missing properties field decodes as an empty
 * map.
 */
package dk.elmelio.kmmshared.employee.data

import kotlinx.serialization.Serializable

@Serializable
data class LoggedInUserPropertiesEndpointResponse(
    val userprofile_id: Long,
    val user_created_at: Long,
    val account_token: String,
    val properties: Map<String, String?> = emptyMap(),
)
