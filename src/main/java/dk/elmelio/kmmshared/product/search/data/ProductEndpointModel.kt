/*
 * Holds one product from the search endpoint, with prices, unit wording and flattened product
 * group fields.
 */
package dk.elmelio.kmmshared.product.search.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductEndpointModel(
    val accessible: Boolean,
    val bar_code: String,
    val cost_price: Double,
    val description: String,
    val name: String,
    val number: String,
    val product_group__accessible: Boolean,
    val product_group__name: String,
    val product_group__number: String,
    val recommended_price: Double,
    val sales_price: Double,
    val unit: String,
    val unit_localized_plural: String,
    val unit_localized_singular: String
)
