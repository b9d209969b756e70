/*
 * Project state record; only remarks can change after creation, and it may be null.
 */
package dk.elmelio.kmmshared.projects.business

data class ProjectStateBusinessModel(
    val selfPK: Long,
    val name: String,
    val number: String,
    val active: Boolean,
    var remarks: String? = "",
)
