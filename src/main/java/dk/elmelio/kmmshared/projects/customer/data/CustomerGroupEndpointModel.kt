/*
 * Serializable customer group model; name has a default, so input may omit it.
 */
package dk.elmelio.kmmshared.projects.customer.data

import kotlinx.serialization.Serializable

@Serializable
data class CustomerGroupEndpointModel (
        var name: String = ""
)
