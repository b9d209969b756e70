/*
 * Immutable value for one project address; priority is nullable and defaults to -1 when it is not
 * given.
 */
package dk.elmelio.kmmshared.projects.multipleAddresses.business

data class ProjectAddressBusinessModel(
    val city: String,
    val country: String,
    val latitude: Double,
    val longitude: Double,
    val pk: Int,
    val priority: Int? = -1,
    val resourceUri: String,
    val streetAddress: String,
    val zipCode: String,
)
