/*
 * Decodes a product search reply: a Product map keyed by Long plus more and next, each with a
 * default when the field is absent.
 */
package dk.elmelio.kmmshared.product.search.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchProductsEndpointModel(
    val more: Boolean = false,
    val next: Long = 0,
    @SerialName("Product") val product : Map<Long, ProductEndpointModel> = emptyMap()
)
