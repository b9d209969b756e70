/*
 * Extends EntityStore with a query for the IDs of projects that have no customer, and a setter
 * that attaches a customer to one project by ID.
 */
package dk.elmelio.kmmshared.projects.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore
import dk.elmelio.kmmshared.projects.customer.business.CustomerBusinessModel

interface ProjectStore : EntityStore {
    fun selectProjectsIDsWithMissingCustomer(): List<Long>
    fun setCustomer(projectID: Long, customer: CustomerBusinessModel)
}
