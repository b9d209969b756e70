/*
 * Sends a new customer to the server and writes the returned primary key back onto the same model
 * object. run adds the ten-field encoded payload and then queues the create endpoint.
 * onRequestSuccess decodes the reply and copies its pk into the customer. prepareError fills in a
 * generic localized message when the base class leaves none. The companion's payload builder is
 * also used by EditCustomerUseCase, so both requests carry the same keys.
 */
package dk.elmelio.kmmshared.projects.customer.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.ModifyUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.projects.customer.data.CreateCustomerEndpoint
import dk.elmelio.kmmshared.projects.customer.data.CreateCustomerEndpointResponse

/**
 * customer is changed in place on success, so any caller holding the same instance sees the new
 * self__pk without reading a result.
 */
class CreateCustomerUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    var customer: CustomerBusinessModel
) : ModifyUseCase(feature, orderInFeature, actionName) {

    companion object {

        const val CUSTOMER_NAME_ATTRIBUTE = "name"
        const val CUSTOMER_STREET_ADDRESS_ATTRIBUTE = "street_address"
        const val CUSTOMER_ZIP_CODE_ATTRIBUTE = "zip_code"
        const val CUSTOMER_COUNTRY_ATTRIBUTE = "country"
        const val CUSTOMER_CONTACT_ATTRIBUTE = "contact"
        const val CUSTOMER_CITY_ATTRIBUTE = "city"
        const val CUSTOMER_PHONE_ATTRIBUTE = "phone"
        const val CUSTOMER_NOTES_ATTRIBUTE = "notes"
        const val CUSTOMER_EMAIL_ATTRIBUTE = "email"
        const val CUSTOMER_NUMBER_ATTRIBUTE = "number"

        /**
         * Builds the request body shared by create and edit, so both send the same ten keys;
         * customer_group, self__pk and deleted are never sent. The form body is not URL-encoded as
         * a whole, so typed text with '&', '=' or '+' is encoded here.
         */
        fun convertCustomerToPayLoadParameters(customer: CustomerBusinessModel): HashMap<String, String> {
            // Only values are replaced while iterating entries and no keys are added or removed,
            // so setValue inside forEach does not change the map's structure.
            return hashMapOf(
                CUSTOMER_NAME_ATTRIBUTE to customer.name,
                CUSTOMER_STREET_ADDRESS_ATTRIBUTE to customer.street_address,
                CUSTOMER_ZIP_CODE_ATTRIBUTE to customer.zip_code,
                CUSTOMER_COUNTRY_ATTRIBUTE to customer.country,
                CUSTOMER_CONTACT_ATTRIBUTE to customer.contact,
                CUSTOMER_CITY_ATTRIBUTE to customer.city,
                CUSTOMER_PHONE_ATTRIBUTE to customer.phone,
                CUSTOMER_NOTES_ATTRIBUTE to customer.notes,
                CUSTOMER_EMAIL_ATTRIBUTE to customer.email,
                CUSTOMER_NUMBER_ATTRIBUTE to customer.number
            ).apply { entries.forEach { it.setValue(BusinessAction.webConnectionService.encodeURL(it.value, WebConnectionService.URLEncodingType.UTF8)) } }
        }
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        addPayload(convertCustomerToPayLoadParameters(customer))
        queueConnection(CreateCustomerEndpoint())
    }

    override fun prepareError(error: String): ConnectionError {
        val e = super.prepareError(error)

        // Falls back to the generic text, unlike EditCustomerUseCase, which uses its own
        // update-specific message.
        if (e.errorMessage == null) {
            e.errorMessage = localizer.genericError()
        }

        return e
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)

        // Only pk is read from the reply.
        val pk = jsonSerializer.decodeFromString(
            CreateCustomerEndpointResponse.serializer(),
            response
        ).pk

        // A null pk leaves self__pk unchanged, which is 0 for a model built with the defaults.
        if (pk != null) {
            customer.self__pk = pk
        }
    }
}
