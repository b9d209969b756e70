/*
 * Rules are looked up by the pair of a work type key and a project key, both Long primary keys.
 */
package dk.elmelio.kmmshared.work.type.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore
import dk.elmelio.kmmshared.work.type.business.WorkTypeProjectRuleBusinessModel

interface WorkTypeProjectRuleStore : EntityStore {
    /**
     * The rule for a work type on a project, or null when there is none.
     */
    fun getWorkTypeProjectRule(workTypePk: Long, projectPk: Long): WorkTypeProjectRuleBusinessModel?
}
