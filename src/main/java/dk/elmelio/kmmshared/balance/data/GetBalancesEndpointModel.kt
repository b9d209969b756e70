/*
 * Serializable model holding a nullable list of BalanceEndpointModel items under the key
 * first_page.
 */
package dk.elmelio.kmmshared.balance.data

import kotlinx.serialization.Serializable

@Serializable
data class GetBalancesEndpointModel(
    val first_page: List<BalanceEndpointModel>?
)
