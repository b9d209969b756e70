/*
 * Serializable response holding a required token string; cached defaults to false when missing.
 */
package dk.elmelio.kmmshared.expenses.smartscan.data

import kotlinx.serialization.Serializable

@Serializable
data class SmartScanValetKeyEndpointResponse(
    val token: String,
    val cached: Boolean = false
)
