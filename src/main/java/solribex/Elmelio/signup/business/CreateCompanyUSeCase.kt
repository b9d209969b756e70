package solribex.Elmelio.signup.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import java.io.Serializable
import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import solribex.Elmelio.foundation.data.models.Company
import solribex.Elmelio.signup.data.CreateCompanyEndpoint
import org.json.JSONObject

/**
 * Sends the signup parameters to the create company endpoint and reads either username suggestions
 * or a continuation link from the reply.
 */
class CreateCompanyUSeCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String
    , private val companyParams: HashMap<String, String>
) : ElmelioConnectionUseCase(feature, orderInFeature, actionName) {
    var continuationUrl: String? = null
    var alternativeUserNames: Array<String>? = null

    /**
     * run the action, starts the appropriate Endpoints
     *
     * @param objects - any further parameters needed or required
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The app token is written into the caller's map, so the map passed in is changed.
        companyParams["apptoken"] =
            ElmelioApplication.getInstance().getString(R.string.app_token_value)

        addPayload(companyParams)

        queueConnection(CreateCompanyEndpoint())
    }

    override fun prepareAdditionalInfo(response: String): Serializable? {
        var result: Serializable? = null

        try {
            val json: JSONObject = JSONObject(response)

            // Username suggestions take priority: when present, any continuation key is ignored.
            if (json.isNotNull(USERNAME_SUGGESTIONS_JSON_KEY)) {
                val jsonSuggestions = json.getJSONArray(USERNAME_SUGGESTIONS_JSON_KEY)

                // An empty suggestion array still gives an (empty) array, so the taken username is
                // reported and not taken for a created company.
                alternativeUserNames =
                    Array(jsonSuggestions.length()) { i -> jsonSuggestions.getString(i) }

                result = alternativeUserNames
            } else if (json.isNotNull(CONTINUATION_JSON_KEY)) {
                continuationUrl = json.getString(CONTINUATION_JSON_KEY)
                result = continuationUrl
            }
        } catch (jsonException: Exception) {
            logException(jsonException)
        }

        return result
    }

    override fun prepareError(error: String): ConnectionError {
        val connectionError: ConnectionError = super.prepareError(error)

        // Keeps the message from the base class and falls back to the generic error text only when
        // it is missing.
        if (connectionError.errorMessage == null) {
            connectionError.errorMessage = BusinessAction.localizer.getString(R.string.error)
        }
        return connectionError
    }

    companion object {
        private const val CONTINUATION_JSON_KEY = "continuation"
        private const val USERNAME_SUGGESTIONS_JSON_KEY = "usernames"

        /**
         * Transforms the passed Company object to the appropriate payload
         * of Endpoint params()
         *
         * @param company - Company object describing the company to be created
         * @return a properly formatted HashMap for the params field of the subclass of
         * Endpoint
         */
        fun convertCompanyToPayLoadParameters(company: Company): HashMap<String, String> {
            // Employee count is sent as text, for example 25 becomes "25"; the integration value
            // goes under the key accounting. The form body is not URL-encoded as a whole (the
            // signup screen encodes the username's '&'), so typed text with '&', '=' or '+' is
            // encoded here.
            val companyHashMap = HashMap<String, String>()
            companyHashMap["name"] = BusinessAction.webConnectionService.encodeURL(company.name, WebConnectionService.URLEncodingType.UTF8)
            companyHashMap["employees"] = company.numberOfEmployees.toString()
            companyHashMap["contact"] = BusinessAction.webConnectionService.encodeURL(company.contact, WebConnectionService.URLEncodingType.UTF8)
            companyHashMap["email"] = BusinessAction.webConnectionService.encodeURL(company.email, WebConnectionService.URLEncodingType.UTF8)
            companyHashMap["phone"] = BusinessAction.webConnectionService.encodeURL(company.phone, WebConnectionService.URLEncodingType.UTF8)
            companyHashMap["username"] = company.username
            companyHashMap["password"] = BusinessAction.webConnectionService.encodeURL(company.password, WebConnectionService.URLEncodingType.UTF8)
            companyHashMap["accounting"] = company.integration

            return companyHashMap
        }
    }
}
