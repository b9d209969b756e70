/*
 * Describes one balance record for kotlinx.serialization, whose serial keys are the snake_case
 * property names.
 */
package dk.elmelio.kmmshared.balance.data

import kotlinx.serialization.Serializable

/**
 * Missing allow_negative, threshold or full_period_end_date take their defaults; a missing
 * property of any other kind fails decoding.
 */
@Serializable
data class BalanceEndpointModel(
    val pk: Long,
    val balance_icon_file_path: String,
    val balance_name: String,
    val unit: String,
    val allow_negative: Boolean = false,
    val start_date: String,
    val full_period_end_date: String? = null,
    val threshold: Double? = 0.0,
    val negative_sum: Double,
    val positive_sum: Double,
    val value: Double,
    val difference: Double
)
