/*
 * Hands out the four kinds of StoreContext that the Store getters accept.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

interface StoreContextFactory {
    fun mainContext(): StoreContext
    fun backgroundContext(): StoreContext
    fun foregroundContext(): StoreContext
    fun threadBasedFetchContext(): StoreContext
}
