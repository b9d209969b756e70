/*
 * Serializable shape of the next-number reply, in which next_number may be null.
 */
package dk.elmelio.kmmshared.projects.data

import kotlinx.serialization.Serializable

@Serializable
data class ProjectNextNumberEndpointResponse(val next_number: String?) {}
