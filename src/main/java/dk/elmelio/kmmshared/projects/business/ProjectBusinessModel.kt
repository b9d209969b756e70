/*
 * Editable project record with defaults for every field, so an empty instance can be built and
 * filled in.
 */
package dk.elmelio.kmmshared.projects.business

data class ProjectBusinessModel(
    var self__pk: Long = 0,
    var name: String = "",
    var street_address: String = "",
    var zip_code: String = "",
    var city: String = "",
    var country: String = "",
    var number: String = "",
    var notes: String = "",
    var customer__pk: Long = 0,
    var case_state__pk: Long = 0,
) {
    /**
     * Fields declared in the body are not part of equals, hashCode, copy or toString, so two
     * projects that differ only here compare equal.
     */
    var deleted: Boolean = false
    var parentPk: Long? = null
    var projectGroupPk: Long? = null
    var projectStateBusinessModel: ProjectStateBusinessModel? = null
    var active: Boolean = true
    var allWorkTypesMayUsedInWorkReport: Boolean = true
    var workTypeCaseRulesPks: List<Long> = emptyList()
    var permitNewWorkReports: Boolean = true
}
