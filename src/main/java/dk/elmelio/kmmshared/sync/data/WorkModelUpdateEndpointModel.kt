/*
 * Serializable payload whose only field is a work model name.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

@Serializable
internal data class WorkModelUpdateEndpointModel(
    val name: String
)
