/*
 * Entity store that can also set a product's accessibility by primary key.
 */
package dk.elmelio.kmmshared.product.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore

interface ProductStore: EntityStore {

    fun setAccessibility(productPK: Long, accessibility: Boolean)
}
