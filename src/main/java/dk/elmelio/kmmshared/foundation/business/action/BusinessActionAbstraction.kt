/*
 * Contract the feature layer uses to drive an action: execute, cancel, order within its feature,
 * result and store context. The defaults give order -1, a null result, wipe on unauthorized true,
 * and the class's simple name.
 */
package dk.elmelio.kmmshared.foundation.business.action

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction

interface BusinessActionAbstraction {
    fun wipeWhenUnauthorized() = true
    val actionName: String
    fun kmmExecute()
    fun cancel()
    fun orderInFeature(): Int = -1
    var propagateResult: Boolean
    fun notifyActionDone()
    fun kmmParentFeature(): BusinessFeatureAbstraction
    fun kmmStoreContext(): StoreContext
    fun getResult(): Any? = null

    fun incrementActionOrderByOne()
    fun incrementActionOrderByTwo()
    val isCancelled: Boolean
    fun classSimpleName(): String = className()
}
