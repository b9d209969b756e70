/*
 * Implements the shared ProductStore by writing a product's accessibility flag through a new
 * ProductRepository.
 */
package solribex.Elmelio.products.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.product.data.ProductStore
import solribex.Elmelio.foundation.data.repositories.ProductRepository

class AndroidProductStore(override val storeContext: StoreContext) : ProductStore {
    override fun setAccessibility(productPK: Long, accessibility: Boolean) {
        // The flag is set on the queried object inside the use block, while the repository is
        // still open.
        ProductRepository().use { it.queryBySelfPK(productPK).accessible = accessibility }
    }
}
