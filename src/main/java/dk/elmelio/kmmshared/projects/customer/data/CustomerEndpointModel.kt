package dk.elmelio.kmmshared.projects.customer.data

import kotlinx.serialization.Serializable

/**
 * A customer as the nested case endpoint returns it; absent texts decode as empty.
 */
@Serializable
data class CustomerEndpointModel(
    val id: Long,
    val name: String = "",
    val street_address: String = "",
    val zip_code: String = "",
    val customer_group: CustomerGroupEndpointModel? = null,
    val country: String = "",
    val contact: String = "",
    val city: String = "",
    val phone: String = "",
    val notes: String = "",
    val email: String = "",
    val number: String = ""
)
