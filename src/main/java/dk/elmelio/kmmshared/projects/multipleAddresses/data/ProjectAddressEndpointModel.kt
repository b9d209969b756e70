package dk.elmelio.kmmshared.projects.multipleAddresses.data

import kotlinx.serialization.Serializable

/**
 * One address of a project; coordinates arrive as decimal text.
 */
@Serializable
data class ProjectAddressEndpointModel(
    val city: String = "",
    val country: String = "",
    val latitude: String,
    val longitude: String,
    val pk: Int,
    val priority: Int? = -1,
    val resource_uri: String = "",
    val street_address: String = "",
    val zip_code: String = ""
)
