/*
 * Decodes an exchange-rate reply into its base currency and a map of rates keyed by name.
 */
package dk.elmelio.kmmshared.expenses.smartscan.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrencyExchangeEndpointResponse(
    @SerialName("base") val base: String,
    @SerialName("rates") val rates: Map<String, Double>)
