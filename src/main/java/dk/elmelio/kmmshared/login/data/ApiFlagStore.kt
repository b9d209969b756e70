/*
 * Reads and writes three boolean flags. AuthenticationUseCase sets the startup flag to true in its
 * modifyDatabase step.
 */
package dk.elmelio.kmmshared.login.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore

interface ApiFlagStore : EntityStore {

    fun startupFlag(): Boolean
    fun hotUseCasesFlag(): Boolean
    fun apiUpdateRefreshFlag(): Boolean

    fun putStartupFlag(value: Boolean)
    fun putHotUseCasesFlag(value: Boolean)
    fun putApiUpdateRefreshFlag(value: Boolean)
}
