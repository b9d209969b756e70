/*
 * Sends a new project to the server as a form payload through CreateProjectEndpoint, and turns a
 * server error with no message into a generic localized one. Its companion builds the payload map
 * from a ProjectBusinessModel. EditProjectUseCase reuses that same builder, so create and edit
 * requests send the same fields.
 */
package dk.elmelio.kmmshared.projects.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.action.dependencies.isValidPrimaryKey
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.ModifyUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.projects.data.CreateProjectEndpoint

class CreateProjectUseCase(
    feature: BusinessFeatureListener,
    orderInFeature : Int,
    actionName: String,
    val project: ProjectBusinessModel
) : ModifyUseCase(feature, orderInFeature, actionName) {

    /**
     * Builds the payload from the project as it stands when run is called, so a customer key set
     * earlier by CreateProjectForCustomerFeature is included.
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        this.addPayload(convertProjectToPayLoadParameters(this.project))

        queueConnection(CreateProjectEndpoint())
    }

    /**
     * Keeps whatever message the base class produced from the error text, and fills in the
     * localizer's generic error only when that message is null.
     */
    override fun prepareError(error: String): ConnectionError {
        val ce = super.prepareError(error)

        if (ce.errorMessage == null) {
            ce.errorMessage = BusinessAction.localizer.genericError()
        }

        return ce
    }

    /**
     * Form field names of the project payload; the same keys are sent for both create and edit.
     */
    companion object {
        const val WORK_CASE_NAME_ATTRIBUTE : String = "name"
        const val WORK_CASE_CUSTOMER__PK_ATTRIBUTE : String = "customer__pk"
        const val WORK_CASE_CASE_STATE_PK_ATTRIBUTE : String = "case_state__pk"
        const val WORK_CASE_STREET_ADDRESS_ATTRIBUTE : String = "street_address"
        const val WORK_CASE_ZIP_CODE_ATTRIBUTE : String = "zip_code"
        const val WORK_CASE_CITY_ATTRIBUTE : String = "city"
        const val WORK_CASE_COUNTRY_ATTRIBUTE : String = "country"
        const val WORK_CASE_NUMBER_ATTRIBUTE : String = "number"
        const val WORK_CASE_NOTES_ATTRIBUTE : String = "notes"

        /**
         * Returns a new map on each call; the seven text fields are URL-encoded and the two key
         * fields are not.
         */
        fun convertProjectToPayLoadParameters(project: ProjectBusinessModel): HashMap<String, String> {
            val ret : HashMap<String, String> = HashMap()

            // The text fields go in first because the encoding pass below rewrites every entry
            // present at that moment; the key fields added after it stay as they are.
            ret.put(WORK_CASE_NAME_ATTRIBUTE, project.name)
            ret.put(WORK_CASE_STREET_ADDRESS_ATTRIBUTE, project.street_address)
            ret.put(WORK_CASE_ZIP_CODE_ATTRIBUTE, project.zip_code)
            ret.put(WORK_CASE_CITY_ATTRIBUTE, project.city)
            ret.put(WORK_CASE_COUNTRY_ATTRIBUTE, project.country)
            ret.put(WORK_CASE_NUMBER_ATTRIBUTE, project.number)
            ret.put(WORK_CASE_NOTES_ATTRIBUTE, project.notes)
            // The form body is not URL-encoded as a whole, so typed text with '&', '=' or '+' is
            // encoded here.
            ret.entries.forEach { it.setValue(BusinessAction.webConnectionService.encodeURL(it.value, WebConnectionService.URLEncodingType.UTF8)) }

            // Keys that are not valid are sent as empty strings
            ret.put(WORK_CASE_CUSTOMER__PK_ATTRIBUTE, ""+(if (project.customer__pk.isValidPrimaryKey()) "" + project.customer__pk else ""))
            // The case state key follows the same rule as the customer key; the leading ""+ adds
            // nothing to the string already chosen.
            ret.put(WORK_CASE_CASE_STATE_PK_ATTRIBUTE, ""+(if (project.case_state__pk.isValidPrimaryKey()) "" + project.case_state__pk else ""))

            return ret
        }
    }

}
