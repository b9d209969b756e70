/*
 * Serializable wrapper around a required, non-null customer object.
 */
package dk.elmelio.kmmshared.projects.customer.data

import kotlinx.serialization.Serializable

@Serializable
data class MissingCustomerEndpointResponse (
        val customer: CustomerEndpointModel
)
