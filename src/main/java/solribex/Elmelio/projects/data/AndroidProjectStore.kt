/*
 * Implements the shared ProjectStore over local repositories. One method lists the primary keys of
 * work cases flagged as missing a customer. The other attaches a customer to a work case and
 * clears that flag.
 */
package solribex.Elmelio.projects.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.projects.customer.business.CustomerBusinessModel
import dk.elmelio.kmmshared.projects.data.ProjectStore
import kotlin.io.use
import solribex.Elmelio.foundation.data.repositories.CustomerRepository
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository
import solribex.Elmelio.projects.customers.data.AndroidCustomerStore

class AndroidProjectStore(override val storeContext: StoreContext) : ProjectStore {
    override fun selectProjectsIDsWithMissingCustomer(): List<Long> {
        // use closes the repository when the block ends, even on the early return inside it.
        WorkCaseRepository().use {
            return it.selectProjectsWithMissingCustomer()
                .map { wc -> wc.self__pk }
        }
    }

    override fun setCustomer(projectID: Long, customer: CustomerBusinessModel) {
        WorkCaseRepository().use { repository ->
            val wc = repository.queryBySelfPK(projectID)
            // The customer's stored record is looked up by key and merged with the business model;
            // !! throws if no such record exists.
            CustomerRepository().use { customerRepository ->
                wc.customer = AndroidCustomerStore.customerBusinessModelToDataModel(customer, customerRepository.queryBySelfPK(customer.self__pk)!!)
                wc.customerIsMissing = false
            }

        }
    }
}
