/*
 * Holds one decoded sync update: for each entity kind, a map from a Long id to that kind's update
 * model, where any entry's value may be null, plus a wipe flag and a progress value. Every field
 * has a default, so a payload that leaves out a key still decodes, giving an empty map, a null
 * wipe or a progress of 100.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

@Suppress("PropertyName")
@Serializable
internal data class UpdateEndPointModel(
    val Case: Map<Long, CaseUpdateEndpointModel?> = mapOf(),
    val CaseGroup: Map<Long, CaseGroupUpdateEndpointModel?> = mapOf(),
    val Company: Map<Long, CompanyUpdateEndpointModel?> = mapOf(),
    val Contract: Map<Long, ContractUpdateEndpointModel?> = mapOf(),
    val Customer: Map<Long, CustomerUpdateEndpointModel?> = mapOf(),
    val Employee: Map<Long, EmployeeUpdateEndpointModel?> = mapOf(),
    val FileUpload: Map<Long, FileUploadUpdateEndpointModel?> = mapOf(),
    val Message: Map<Long, MessageUpdateEndpointModel?> = mapOf(),
    val PlannedWorkReport: Map<Long, PlannedWorkReportUpdateEndpointModel?> = mapOf(),
    val Product: Map<Long, ProductUpdateEndpointModel?> = mapOf(),
    val WorkCategory: Map<Long, WorkCategoryUpdateEndpointModel?> = mapOf(),
    val WorkCategoryCaseGroupRule: Map<Long, WorkCategoryCaseGroupRuleUpdateEndpointModel?> = mapOf(),
    val WorkModel: Map<Long, WorkModelUpdateEndpointModel?> = mapOf(),
    val WorkReport: Map<Long, WorkReportUpdateEndpointModel?> = mapOf(),
    val WorkType: Map<Long, WorkTypeUpdateEndpointModel?> = mapOf(),
    val WorkTypeCaseRules: Map<Long, WorkTypeCaseRulesUpdateEndpointModel?> = mapOf(),

    val CaseState: Map<Long, CaseStateUpdateEndpointModel?> = mapOf(),
    val Address: Map<Long, AddressUpdateEndpointModel?> = mapOf(),
    val PlannerConfiguration: Map<Long, PlannerConfigurationUpdateEndpointModel?> = mapOf(),
    val MissingReportAnomaly: Map<Long, MissingReportAnomalyUpdateEndpointModel?> = mapOf(),
    val wipe: Boolean? = null,
    val progress: Int = 100
)
