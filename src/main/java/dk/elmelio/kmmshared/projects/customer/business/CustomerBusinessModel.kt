/*
 * Mutable customer record that the create and edit use cases send, and that is filled from server
 * data when a missing customer is fetched. self__pk defaults to 0 until a server key is assigned.
 */
package dk.elmelio.kmmshared.projects.customer.business

import dk.elmelio.kmmshared.projects.customer.data.CustomerEndpointModel

class CustomerBusinessModel(
    var self__pk: Long = 0,
    var name: String = "",
    var street_address: String = "",
    var zip_code: String = "",
    var customer_group: String? = null,
    var country: String = "",
    var contact: String = "",
    var city: String = "",
    var phone: String = "",
    var notes: String = "",
    var email: String = "",
    var number: String = "",
    var deleted: Boolean? = null
) {

    /**
     * Copies an endpoint model field by field. customer_group becomes the group's name, or "" when
     * there is no group, so a model built here never has the null default. deleted is reset to
     * null.
     */
    constructor(customer: CustomerEndpointModel) : this() {
        this.self__pk = customer.id
        this.name = customer.name
        this.street_address = customer.street_address
        this.zip_code = customer.zip_code
        this.customer_group = customer.customer_group?.name ?: ""
        this.country = customer.country
        this.contact = customer.contact
        this.city = customer.city
        this.phone = customer.phone
        this.notes = customer.notes
        this.email = customer.email
        this.number = customer.number
        this.deleted = null
    }
}
