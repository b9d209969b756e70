package solribex.Elmelio.foundation.android.business.store

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext

/**
 * The Android stores reach Realm through repositories opened on the calling thread, so a store
 * context carries nothing here.
 */
class EmptyStoreContext : StoreContext
