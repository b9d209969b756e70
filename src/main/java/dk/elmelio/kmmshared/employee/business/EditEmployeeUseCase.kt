/*
 * Sends an employee's editable fields to the edit endpoint. run() turns the model into a map of
 * form fields, adds it as the payload and queues EditEmployeeEndPoint. prepareError supplies a
 * localized profile-update message when the base error has none.
 */
package dk.elmelio.kmmshared.employee.business

import dk.elmelio.kmmshared.employee.data.EditEmployeeEndPoint
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.ModifyUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class EditEmployeeUseCase(
    featureListener: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    private val employee: EmployeeBusinessModel
) :
    ModifyUseCase(
        feature = featureListener,
        orderInFeature = orderInFeature,
        actionName = actionName
    ) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        addPayload(convertEmployeeToPayLoadParameters(employee))
        queueConnection(endpoint = EditEmployeeEndPoint())
    }

    /**
     * LinkedHashMap keeps the fields in insertion order, from name to car_registration_number. A
     * null field is sent as an empty string rather than left out, so all ten keys are always
     * present. For example, a model with only name = "Ann" yields name=Ann and nine empty values
     * before encoding.
     */
    private fun convertEmployeeToPayLoadParameters(employee: EmployeeBusinessModel): Map<String, String> {

        val map: MutableMap<String, String> = LinkedHashMap()
        map["name"] = employee.name ?: ""
        map["username"] = employee.username ?: ""
        map["phone"] = employee.phone ?: ""
        map["email"] = employee.email ?: ""
        map["personal_email"] = employee.personalEmail ?: ""
        map["street_address"] = employee.streetAddress ?: ""
        map["city"] = employee.city ?: ""
        map["zip_code"] = employee.zipCode ?: ""
        map["country"] = employee.country ?: ""
        map["car_registration_number"] = employee.carRegistrationNumber ?: ""
        // The form body is not URL-encoded as a whole, so typed text with '&', '=' or '+' is
        // encoded here.
        map.entries.forEach { it.setValue(webConnectionService.encodeURL(it.value, WebConnectionService.URLEncodingType.UTF8)) }

        return map
    }

    /**
     * A message set by the base class is kept, and only a null errorMessage gets the localized
     * profile-update text.
     */
    override fun prepareError(error: String): ConnectionError {
        return super.prepareError(error).apply {
            if (this.errorMessage == null) {
                this.errorMessage = localizer.updateProfileError()
            }
        }
    }
}
