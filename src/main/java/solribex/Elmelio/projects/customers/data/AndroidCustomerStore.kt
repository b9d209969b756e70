/*
 * Implements the shared CustomerStore by going through a CustomerRepository that is opened for
 * each call and closed by use. A lookup by primary key converts the stored row to a business
 * model. createOrUpdate finds or creates the row for the customer's key, copies the business
 * fields onto it and returns it converted back.
 */
package solribex.Elmelio.projects.customers.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.projects.customer.business.CustomerBusinessModel
import dk.elmelio.kmmshared.projects.customer.data.CustomerStore
import solribex.Elmelio.foundation.data.models.Customer
import solribex.Elmelio.foundation.data.repositories.CustomerRepository

class AndroidCustomerStore(override val storeContext: StoreContext) : CustomerStore {

    companion object {

        /**
         * Changes and returns the same dbCustomer object. Only these eleven fields are copied, so
         * the key and any other columns keep their values.
         */
        fun customerBusinessModelToDataModel(customer: CustomerBusinessModel, dbCustomer: Customer): Customer {
            dbCustomer.city = customer.city
            dbCustomer.contact = customer.contact
            dbCustomer.country = customer.country
            dbCustomer.email = customer.email
            dbCustomer.name = customer.name
            dbCustomer.notes = customer.notes
            dbCustomer.phone = customer.phone
            dbCustomer.street_address = customer.street_address
            dbCustomer.zip_code = customer.zip_code
            dbCustomer.customer_group__name = customer.customer_group
            dbCustomer.number = customer.number
            return dbCustomer
        }
    }

    override fun getCustomerByID(customerID: Long): CustomerBusinessModel? {
        return CustomerRepository().use {
            it.queryBySelfPK(customerID).toCustomerBusinessModel()
        }
    }

    override fun createOrUpdate(customer: CustomerBusinessModel): CustomerBusinessModel {
        return CustomerRepository().use { customerRepository ->
            val dbCustomer = customerRepository.queryBySelfPK(customer.self__pk) ?: customerRepository.createManagedObject(customer.self__pk)
            customerBusinessModelToDataModel(customer, dbCustomer!!).toCustomerBusinessModel()
        }
    }
}
