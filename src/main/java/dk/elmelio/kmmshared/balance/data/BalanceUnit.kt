/*
 * Serializable holder for a list of string lists, stored under the key choices.
 */
package dk.elmelio.kmmshared.balance.data

import kotlinx.serialization.Serializable

@Serializable
data class BalanceUnit(val choices: List<List<String>>)
