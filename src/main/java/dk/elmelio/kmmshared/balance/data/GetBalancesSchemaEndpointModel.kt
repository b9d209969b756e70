/*
 * Kotlinx-serializable data class wrapping a single fields value of type Fields.
 */
package dk.elmelio.kmmshared.balance.data

import kotlinx.serialization.Serializable

@Serializable
data class GetBalancesSchemaEndpointModel(val fields: Fields)
