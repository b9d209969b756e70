/*
 * Sends the finalize request for the terminal punctuality prompts. run first readies the use case
 * through the base class, then adds a payload and queues the finalize endpoint. payload() reads
 * the start and end coordinates from user preferences under the companion keys. It adds a fixed
 * source tag and a true flag.
 */
package dk.elmelio.kmmshared.terminal.prompt.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.UserPreferences
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.terminal.prompt.data.FinalizeTerminalPunctualityPayload
import dk.elmelio.kmmshared.terminal.prompt.data.FinalizeTerminalPunctualityPromptsEndpoint
import kotlinx.serialization.json.JsonElement

class FinalizeTerminalPunctualityPromptUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String
) : ElmelioApi2ConnectionUseCase(
    feature, orderInFeature, actionName
) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The payload is added before queueConnection, the same order the other posting use case
        // in this package follows.
        this.addPayload()
        this.queueConnection(FinalizeTerminalPunctualityPromptsEndpoint())
    }

    override fun payload(): JsonElement {
        // Preferences are fetched again on every payload() call, so the coordinates sent are
        // whatever is stored under the keys at that moment.
        val prefs: UserPreferences = BusinessAction.store.userPreferences("FinalizeTerminalPunctualityPromptUseCase")
        // Start coordinates use the preference's default fallback value
        val startLat: String? = prefs.getString(START_LAT_KEY)
        val startLon: String? = prefs.getString(START_LON_KEY)
        // End coordinates pass null as the fallback instead of using the default that the start
        // pair gets. All four values stay nullable strings in the payload.
        val endLat: String? = prefs.getString(STOP_LAT_KEY, null)
        val endLon: String? = prefs.getString(STOP_LON_KEY, null)
        return jsonSerializer.encodeToJsonElement(
            FinalizeTerminalPunctualityPayload.Companion.serializer(),
            FinalizeTerminalPunctualityPayload(startLat, startLon, endLat, endLon, "terminal:mobile", true)
        )
    }

    companion object {
        /**
         * payload() looks up the string values, not the constant names, so the STOP constants read
         * the end_ keys.
         */
        const val START_LAT_KEY: String = "start_latitude"
        const val START_LON_KEY: String = "start_longitude"
        const val STOP_LAT_KEY: String = "end_latitude"
        const val STOP_LON_KEY: String = "end_longitude"
    }
}
