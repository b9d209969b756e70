/*
 * Holds one product record decoded with kotlinx.serialization. Each property name is used as its
 * serialized key, so renaming a property changes the key it reads.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is absent.
 */
@Serializable
internal data class ProductUpdateEndpointModel(
    val accessible: Boolean,
    val bar_code: String,
    val cost_price: Float,
    val description: String,
    val name: String,
    val number: String,
    val product_group__accessible: Boolean,
    val product_group__name: String,
    val product_group__number: String,
    val recommended_price: Float,
    val sales_price: Float,
    val unit: String,
    val unit_localized_plural: String,
    val unit_localized_singular: String,
)
