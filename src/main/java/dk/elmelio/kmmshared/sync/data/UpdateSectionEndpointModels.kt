/*
 * Each class maps one section of the update reply; optional keys that are absent fall back to the
 * declared defaults.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

/**
 * Sections of the api/update response (see UpdateEndPointModel). Property names are the JSON keys;
 * only the fields the repositories read are declared, the rest of each object is ignored.
 */
@Serializable
data class CompanyUpdateEndpointModel(
    val contact: String? = null,
    val email: String? = null,
    val max_file_size: Long = 0,
    val name: String? = null,
    val phone: String? = null,
)

/**
 * work_model__pk has no default, so a contract section without it fails to decode.
 */
@Serializable
data class ContractUpdateEndpointModel(
    val work_model__pk: Long,
    val start_date: String? = null,
    val end_date: String? = null,
    val locked_date: String? = null,
)

/**
 * These classes have no properties; an object in such a section decodes to an empty instance only
 * with a serializer that ignores unknown keys, as defaultJsonSerializer does.
 */
@Serializable
class CaseUpdateEndpointModel

@Serializable
class CaseGroupUpdateEndpointModel

@Serializable
class CustomerUpdateEndpointModel

@Serializable
class PlannedWorkReportUpdateEndpointModel

@Serializable
class WorkReportUpdateEndpointModel

@Serializable
class AddressUpdateEndpointModel

@Serializable
class MissingReportAnomalyUpdateEndpointModel
