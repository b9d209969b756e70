package dk.elmelio.kmmshared.foundation.business.action.dependencies

/**
 * The EntityStore defines our common entry to the offline store.
 * Technology is hidden.
 * The EntityStore itself is abstract.
 */
interface EntityStore {
    /**
     * Every entity store is bound to exactly one context.
     */
    val storeContext: StoreContext

}
