/*
 * Serializable data model that holds just one Long id field.
 */
package dk.elmelio.kmmshared.outlook.integration.data

import kotlinx.serialization.Serializable

@Serializable
data class PostOutlookCalendarEndPointModel(
    val id: Long
)
