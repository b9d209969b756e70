/*
 * Holds the decoded features list; a missing features field decodes to an empty list.
 */
package dk.elmelio.kmmshared.employee.data

import kotlinx.serialization.Serializable

@Serializable
data class GetUserProfileEndpointResponse(
    val features: List<String> = emptyList(),
)
