/*
 * Serializable wrapper that holds one BalanceUnit under the property unit.
 */
package dk.elmelio.kmmshared.balance.data

import kotlinx.serialization.Serializable

@Serializable
data class Fields(val unit: BalanceUnit)
