/*
 * Holds the created report's pk, which is -1 when the response omits it.
 */
package dk.elmelio.kmmshared.work.report.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateWorkReportEndpointResponse(
    val pk: Long = -1
)
