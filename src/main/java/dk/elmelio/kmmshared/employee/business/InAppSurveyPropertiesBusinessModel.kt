/*
 * Holds survey data for the logged-in user. properties() returns a copy of the custom properties
 * with "platform" set from the localizer, which replaces any custom value under that key.
 */
package dk.elmelio.kmmshared.employee.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction

data class InAppSurveyPropertiesBusinessModel(
    val email: String,
    val createdAtTimeStamp: Long,
    val accountToken: String,
    private val customProperties: Map<String, String>
) {

    fun properties(): Map<String, String> {
        return customProperties.toMutableMap().apply { put("platform", BusinessAction.localizer.platform()) }
    }

    fun clientId(): String {
        return "YOUR_SURVEY_CLIENT_ID"
    }

}
