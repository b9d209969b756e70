/*
 * Sends an existing customer's edited fields to the server, reusing CreateCustomerUseCase's
 * payload builder so both requests send the same keys. When the base error has no message, a
 * localized update-customer error is used instead. No success handling is overridden here.
 */
package dk.elmelio.kmmshared.projects.customer.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.ModifyUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.projects.customer.data.EditCustomerEndpoint

class EditCustomerUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    val customer: CustomerBusinessModel
) : ModifyUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        addPayload(CreateCustomerUseCase.convertCustomerToPayLoadParameters(customer))
        // The endpoint is addressed by self__pk, so the model must already carry its server key. A
        // never-created model still has 0.
        queueConnection(EditCustomerEndpoint(customer.self__pk))
    }

    override fun prepareError(error: String): ConnectionError {
        val e = super.prepareError(error)

        if (e.errorMessage == null) {
            e.errorMessage = localizer.updateCustomerError()
        }

        return e
    }
}
