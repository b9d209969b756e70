/*
 * Holds one product's data as mutable text fields and flags. The secondary constructor fills most
 * of them from a search endpoint model. Fields it does not copy keep their defaults until other
 * code sets them.
 */
package dk.elmelio.kmmshared.product.business

import dk.elmelio.kmmshared.product.search.data.ProductEndpointModel

class ProductBusinessModel() {

    var self__pk: Long = 0
    var bar_code: String = ""
    var cost_price: String = ""
    var description: String = ""
    var name: String = ""
    var number: String = ""
    var product_group__name: String = ""
    var product_group__number: String = ""
    /**
     * Defaults to "0.0" rather than empty. The endpoint constructor never sets it.
     */
    var transient_amount: String = "0.0"
    var unit: String = ""
    var unit_localized_plural: String = ""
    var unit_localized_singular: String = ""
    var accessible = false

    /**
     * The reference is fixed, but the list itself is mutable and starts empty. Callers add work
     * report ids to it in place.
     */
    val workReports = mutableListOf<Long>()
    var remarks: String = ""
    var additional_remarks: String = ""
    var remote = false


    /**
     * This constructor acts a Kotlin secondary constructor and creates a `ProductBusinessModel` from
     * a `ProductEndpointModel`
     */
    constructor(pk: Long, endpointModel: ProductEndpointModel) : this() {
        // The primary key comes from the caller, not from the endpoint model.
        self__pk = pk
        accessible = endpointModel.accessible
        bar_code = endpointModel.bar_code
        // Stored as text, in whatever form the endpoint type's toString gives.
        cost_price = endpointModel.cost_price.toString()
        description = endpointModel.description
        name = endpointModel.name
        number = endpointModel.number
        product_group__name = endpointModel.product_group__name
        product_group__number = endpointModel.product_group__number
        unit = endpointModel.unit
        unit_localized_plural = endpointModel.unit_localized_plural
        unit_localized_singular = endpointModel.unit_localized_singular
    }
}
