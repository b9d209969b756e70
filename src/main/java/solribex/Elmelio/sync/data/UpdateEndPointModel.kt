/*
 * Holds one sync update payload decoded with kotlinx.serialization: for each entity kind it maps a
 * Long key to that kind's update model, and the model may be null. The capitalized property names
 * are used directly as the JSON keys, so renaming a property changes which key it reads.
 */
package solribex.Elmelio.sync.data

import dk.elmelio.kmmshared.sync.data.*
import kotlinx.serialization.Serializable

/**
 * Each map defaults to empty and wipe defaults to null. A payload that leaves out an entity kind
 * or the wipe flag still decodes, and that kind is left with no entries.
 */
@Serializable
internal data class UpdateEndPointModel(
    val Case: Map<Long, CaseUpdateEndpointModel?> = emptyMap(),
    val CaseGroup: Map<Long, CaseGroupUpdateEndpointModel?> = emptyMap(),
    val Company: Map<Long, CompanyUpdateEndpointModel?> = emptyMap(),
    val Contract: Map<Long, ContractUpdateEndpointModel?> = emptyMap(),
    val Customer: Map<Long, CustomerUpdateEndpointModel?> = emptyMap(),
    val Employee: Map<Long, EmployeeUpdateEndpointModel?> = emptyMap(),
    val FileUpload: Map<Long, FileUploadUpdateEndpointModel?> = emptyMap(),
    val Message: Map<Long, MessageUpdateEndpointModel?> = emptyMap(),
    val PlannedWorkReport: Map<Long, PlannedWorkReportUpdateEndpointModel?> = emptyMap(),
    val Product: Map<Long, ProductUpdateEndpointModel?> = emptyMap(),
    val WorkCategory: Map<Long, WorkCategoryUpdateEndpointModel?> = emptyMap(),
    val WorkCategoryCaseGroupRule: Map<Long, WorkCategoryCaseGroupRuleUpdateEndpointModel?> = emptyMap(),
    val WorkModel: Map<Long, WorkModelUpdateEndpointModel?> = emptyMap(),
    val WorkReport: Map<Long, WorkReportUpdateEndpointModel?> = emptyMap(),
    val WorkType: Map<Long, WorkTypeUpdateEndpointModel?> = emptyMap(),
    val WorkTypeCaseRule: Map<Long, WorkTypeCaseRulesUpdateEndpointModel?> = emptyMap(),
    val CaseState: Map<Long, CaseStateUpdateEndpointModel?> = emptyMap(),
    val Address: Map<Long, AddressUpdateEndpointModel?> = emptyMap(),
    val PlannerConfiguration: Map<Long, PlannerConfigurationUpdateEndpointModel?> = emptyMap(),
    val MissingReportAnomaly: Map<Long, MissingReportAnomalyUpdateEndpointModel?> = emptyMap(),
    val wipe: Boolean? = null,
)
