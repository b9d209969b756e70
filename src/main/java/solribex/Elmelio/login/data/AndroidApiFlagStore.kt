/*
 * Backs the shared ApiFlagStore interface with ApiFlagRepository for three boolean flags: startup,
 * hot use cases and API update refresh. Every read and write opens a fresh repository and closes
 * it through use, so no repository is held between calls.
 */
package solribex.Elmelio.login.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.login.data.ApiFlagStore
import solribex.Elmelio.foundation.data.repositories.ApiFlagRepository

class AndroidApiFlagStore(override val storeContext: StoreContext) : ApiFlagStore {
    override fun putStartupFlag(value: Boolean) {
        // use closes the repository even if the write throws.
        ApiFlagRepository().use {
            it.putStartupFlag(value)
        }
    }

    override fun startupFlag(): Boolean {
        ApiFlagRepository().use {
            // Returning from inside use still closes the repository before the value leaves the
            // method.
            return it.startupFlag()
        }
    }

    override fun putHotUseCasesFlag(value: Boolean) {
        ApiFlagRepository().use {
            it.putHotUseCasesFlag(value)
        }
    }

    override fun hotUseCasesFlag(): Boolean {
        ApiFlagRepository().use {
            return it.hotUseCasesFlag()
        }
    }

    override fun putApiUpdateRefreshFlag(value: Boolean) {
        ApiFlagRepository().use {
            // The repository method puts the words in a different order from this interface
            // method.
            it.putUpdateApiRefreshFlag(value)
        }
    }

    override fun apiUpdateRefreshFlag(): Boolean {
        ApiFlagRepository().use {
            return it.apiUpdateRefreshFlag()
        }
    }

}
