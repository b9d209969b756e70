/*
 * Serializable response whose next_number is nullable, so callers must handle null.
 */
package dk.elmelio.kmmshared.projects.customer.data

import kotlinx.serialization.Serializable

@Serializable
data class CustomerNextNumberEndpointResponse (
        val next_number: String?
)
