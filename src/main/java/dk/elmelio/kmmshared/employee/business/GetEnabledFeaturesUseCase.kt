/*
 * Fetches the user profile and stores which features are switched on. run() queues
 * GetUserProfileEndPoint. modifyDatabase decodes the response, builds a map of feature flags and
 * syncs it into the employee store, then sets the hot use cases flag to false.
 */
package dk.elmelio.kmmshared.employee.business

import dk.elmelio.kmmshared.employee.data.GetUserProfileEndPoint
import dk.elmelio.kmmshared.employee.data.GetUserProfileEndpointResponse
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase

class GetEnabledFeaturesUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String
) :
    ElmelioConnectionUseCase(
        feature = feature,
        orderInFeature = orderInFeature,
        actionName = actionName
    ) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        queueConnection(endpoint = GetUserProfileEndPoint())
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        val userProfile = jsonSerializer.decodeFromString<GetUserProfileEndpointResponse>(response)

        val enabledFeatures = mutableMapOf<String, Boolean>()
        // Each listed feature name gets the suffix and the value true, so "chat" becomes
        // "chat_feature_enabled" → true. Features not listed get no entry rather than false. A
        // name listed twice ends up as one key.
        userProfile.features.forEach { feature ->
            val featureNameKey = "${feature}$FEATURE_FLAG_SUFFIX"
            enabledFeatures[featureNameKey] = true
        }
        store.getEmployeeStore(kmmStoreContext()).syncEnabledFeatures(enabledFeatures)
        // The flag is cleared only after the enabled features have been synced.
        store.getApiFlagStore(kmmStoreContext()).putHotUseCasesFlag(false)
    }

    companion object {
        const val FEATURE_FLAG_SUFFIX = "_feature_enabled"
    }

}
