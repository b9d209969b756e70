/*
 * Serializable wrapper for the address list; a missing objects key decodes as an empty list.
 */
package dk.elmelio.kmmshared.projects.multipleAddresses.data

import kotlinx.serialization.Serializable

@Serializable
data class GetProjectAddressesEndpointResponse(
	val objects: List<ProjectAddressEndpointModel> = emptyList()
)
