/*
 * Serializable wrapper that carries a list of OutlookIntegrationCalendar entries in its objects
 * field.
 */
package dk.elmelio.kmmshared.outlook.integration.data

import kotlinx.serialization.Serializable

@Serializable
data class OutlookIntegrationEndpointModel(
    val objects: List<OutlookIntegrationCalendar>
)
