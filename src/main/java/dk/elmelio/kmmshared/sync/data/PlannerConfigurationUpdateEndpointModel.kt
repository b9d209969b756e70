/*
 * Serializable data holder carrying one string field named app_event_format.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

/**
 * Kotlinx serialization uses the property name as the JSON key.
 */
@Serializable
data class PlannerConfigurationUpdateEndpointModel(
    val app_event_format: String
)
