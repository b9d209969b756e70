/*
 * Serializable record of a case's active flag, name, notes and number.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any is missing.
 */
@Serializable
data class CaseStateUpdateEndpointModel(
    val active: Boolean,
    val name: String,
    val notes: String,
    val number: String
)
