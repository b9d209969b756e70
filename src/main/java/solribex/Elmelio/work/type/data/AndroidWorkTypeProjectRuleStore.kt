/*
 * Answers the shared module's query for a work type's rule on a project by reading
 * WorkTypeCaseRuleRepository, opening and closing one repository for each call.
 */
package solribex.Elmelio.work.type.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.work.type.business.WorkTypeProjectRuleBusinessModel
import dk.elmelio.kmmshared.work.type.data.WorkTypeProjectRuleStore
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository

class AndroidWorkTypeProjectRuleStore(override val storeContext: StoreContext) : WorkTypeProjectRuleStore {

    override fun getWorkTypeProjectRule(workTypePk: Long, projectPk: Long): WorkTypeProjectRuleBusinessModel? {
        return WorkTypeCaseRuleRepository().use {
            // projectPk is passed as the lookup's second key; if no rule matches, null is returned
            // instead of a model.
            it.selectWorkTypeCaseRule(workTypePk, projectPk)?.toWorkTypeProjectRuleBusinessModel()
        }
    }
}
