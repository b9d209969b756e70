/*
 * Holds the decoded create-customer reply; pk defaults to null when the payload omits it.
 */
package dk.elmelio.kmmshared.projects.customer.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateCustomerEndpointResponse(
    val pk: Long? = null
)
