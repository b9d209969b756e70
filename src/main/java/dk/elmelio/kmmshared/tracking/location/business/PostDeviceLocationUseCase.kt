package dk.elmelio.kmmshared.tracking.location.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.mileage.geocoding.business.UserLocationBusinessModel
import dk.elmelio.kmmshared.tracking.location.data.PostDeviceLocationEndpoint
import dk.elmelio.kmmshared.tracking.location.data.PostDeviceLocationPayload
import kotlinx.serialization.json.JsonElement
import org.json.JSONException
import kotlin.time.Duration.Companion.seconds

/**
 * Posts one stored location per run, retrying through prepareError up to maxRetryCount times
 * before notifying the user of the failure.
 */
internal class PostDeviceLocationUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    private val locationInfo: UserLocationBusinessModel
) : ElmelioApi2ConnectionUseCase(
    feature,
    orderInFeature,
    actionName
) {
    /** The maximum amount of retries we attempt to post the device location if it fails */
    private var maxRetryCount: Int = 3

    /** The current amount of retries in the process of posting device location */
    private var retryCount = 0

    /**
     * Posts the device location and stores the time stamp of the post
     * Only posts the device location incase the first option is true or
     * [enoughTimeHasPassedSinceLastSuccessfulLocationPost] returns true
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // Only a literal true as the first argument counts; retries pass true so they skip the
        // interval check below.
        val resetRetryCount =
            objects.isNotEmpty() && objects[0] is Boolean && objects[0] as Boolean
        // A post that comes too soon is cancelled rather than sent, so the server never sees posts
        // closer than the employee's minimum interval.
        if (!resetRetryCount && !enoughTimeHasPassedSinceLastSuccessfulLocationPost()) {
            cancel()
            return
        }

        logger.logInfo(
            "post device location",
            dateTimeService.currentTimeInMilliseconds.toString()
        )

        // The payload is added before the connection fires so the request carries this location.
        addPayload()
        // The time is read before firing, so the stored stamp marks when the attempt started.
        val currentTime = dateTimeService.currentTimeInMilliseconds
        fireConnection(PostDeviceLocationEndpoint())
        // The stamp is written after every fired post, not only successful ones, and the next
        // interval check measures from it.
        store.userPreferences(PostDeviceLocationUseCase::class.simpleName!!)
            .putLong("time_stamp", currentTime)
    }

    /** Creates the json content of the payload from the location info */
    override fun payload(): JsonElement {
        return jsonSerializer.encodeToJsonElement(
            serializer = PostDeviceLocationPayload.serializer(),
            value = PostDeviceLocationPayload(
                latitude = locationInfo.latitude,
                longitude = locationInfo.longitude,
                location_tracking_session_id = locationInfo.sessionID
            )
        )
    }

    /**
     * Calculates based on the time stamp of the last successful Device Location Post if we should attempt another one.
     * Guards against the server limiting post location at the minimum interval of the employee
     *
     * @return a boolean value indicating if it is time to try to post the device location again
     */
    private fun enoughTimeHasPassedSinceLastSuccessfulLocationPost(): Boolean {
        val previousSuccessfulPostTimeStamp =
            store.userPreferences(PostDeviceLocationUseCase::class.simpleName!!)
                .getLong("time_stamp", 0)
        val currentTime = dateTimeService.currentTimeInMilliseconds

        // With no stored stamp the default of 0 makes the difference huge, so the first post
        // always passes.
        val timeDifference = currentTime - previousSuccessfulPostTimeStamp

        val minTimeToPassInSeconds = loggedInEmployee().minimumGpsUpdatesIntervalInSeconds()
        val minTimeToPassInMilliSeconds = minTimeToPassInSeconds * 1.seconds.inWholeMilliseconds

        // One second of slack is allowed: with a 60 second interval, 59000 ms since the last post
        // is already enough.
        val hasPassedMinimumTime =
            timeDifference >= minTimeToPassInMilliSeconds - 1.seconds.inWholeMilliseconds

        // A skipped post is recorded as both an exception and an event.
        if (!hasPassedMinimumTime) {
            logger.recordException(
                MinimumTimeHasNotPassedPostDeviceLocationException(
                    previousSuccessfulPostTimeStamp
                )
            )
            logger.recordEvent("LTMinLstLocSuc")
        }

        return hasPassedMinimumTime
    }

    /**
     * Checks if we have tried posting device location to many times
     * Attempts to post again if we have not already tried the maximum amount of times
     *
     * @param error The error message provided when the location post was unsuccessful
     * @return a [ConnectionError] object detailing what went wrong
     */
    override fun prepareError(error: String): ConnectionError {
        // Each failure re-runs the post with the interval check bypassed, so at most three extra
        // attempts follow the first one.
        if (retryCount < maxRetryCount) {
            retryCount++
            run(true)
        } else if (retryCount == maxRetryCount) {
            actionDoneNotifier.createPostLocationFailureNotification()
            logger.recordException(
                PostDeviceLocationException(
                    localizer.postLocationError(error, locationInfo)
                )
            )
        }

        return super.prepareError(error)
    }

    /**
     * Handle the posted device location locally and mark this location as synced to the server.
     *
     * This will only be called in case the device location post is successful.
     *
     * @param response The server response from the post request as a string value
     * @throws JSONException In case of JSON converting or parsing errors
     */
    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        // The location is marked synced by its timestamp only after the base class has handled the
        // response.
        store.getUserLocationStore(kmmStoreContext()).setSynced(locationInfo.timestamp, true)
    }
}
