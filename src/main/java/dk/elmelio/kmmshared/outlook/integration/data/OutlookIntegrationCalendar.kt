/*
 * Serializable calendar record with the link payload's four fields plus a Long id.
 */
package dk.elmelio.kmmshared.outlook.integration.data

import kotlinx.serialization.Serializable

@Serializable
data class OutlookIntegrationCalendar(
    val id: Long,
    val outlook_identifier: String,
    val outlook_user_id: String,
    val user_principal_name: String,
    val name: String
)
