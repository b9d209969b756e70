/*
 * Pairs a project with a work type, holding both keys and models plus an optional unit cost that
 * defaults to null.
 */
package dk.elmelio.kmmshared.work.type.business

import dk.elmelio.kmmshared.projects.business.ProjectBusinessModel

data class WorkTypeProjectRuleBusinessModel(
    val selfPk: Long,
    val projectPK: Long,
    val projectBusinessModel: ProjectBusinessModel,
    val workTypeBusinessModel: WorkTypeBusinessModel,
    val unitCost: Double? = null
)
