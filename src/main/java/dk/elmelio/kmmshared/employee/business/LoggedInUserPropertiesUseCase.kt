/*
 * Fetches the logged-in user's properties and turns them into an
 * InAppSurveyPropertiesBusinessModel. run() fires the endpoint with the employee's selfPK.
 * onRequestSuccess decodes the response and stores the model, and getResult() returns it.
 */
package dk.elmelio.kmmshared.employee.business

import dk.elmelio.kmmshared.employee.data.LoggedInUserPropertiesEndpoint
import dk.elmelio.kmmshared.employee.data.LoggedInUserPropertiesEndpointResponse
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase

class LoggedInUserPropertiesUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String
) : ElmelioConnectionUseCase(
    feature = feature,
    orderInFeature = orderInFeature,
    actionName = actionName
) {

    /**
     * It is set only in onRequestSuccess, so calling getResult() before a successful response
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var businessModel: InAppSurveyPropertiesBusinessModel

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        fireConnection(LoggedInUserPropertiesEndpoint(loggedInEmployee().selfPK))
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        val result = jsonSerializer.decodeFromString<LoggedInUserPropertiesEndpointResponse>(response)

        // The email field is filled from userprofile_id turned into text, and a null property
        // value becomes an empty string.
        businessModel = InAppSurveyPropertiesBusinessModel(
            email = result.userprofile_id.toString(),
            createdAtTimeStamp = result.user_created_at,
            accountToken = result.account_token,
            customProperties = result.properties.mapValues { it.value.orEmpty() }
        )
    }

    override fun getResult(): InAppSurveyPropertiesBusinessModel {
        return businessModel
    }

}
