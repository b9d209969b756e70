/*
 * Persistence contract for customers that adds create-or-update and lookup by ID to EntityStore.
 */
package dk.elmelio.kmmshared.projects.customer.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore
import dk.elmelio.kmmshared.projects.customer.business.CustomerBusinessModel

interface CustomerStore : EntityStore {
    fun createOrUpdate(customer: CustomerBusinessModel): CustomerBusinessModel
    /**
     * Nullable result: callers must handle a customer that is not found.
     */
    fun getCustomerByID(customerID: Long): CustomerBusinessModel?
}
