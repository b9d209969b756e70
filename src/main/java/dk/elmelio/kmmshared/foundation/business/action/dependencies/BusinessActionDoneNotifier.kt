/*
 * Declares the notifier that shared business code calls to raise a notification when posting a
 * location fails, or to broadcast events, either by bare name or as a BroadcastContent carrying
 * action, extra data and error.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

interface BusinessActionDoneNotifier {
    companion object {
        // Broadcast support
        const val ACTION_SYNC = "solribex.Elmelio.presentation.view.activities.SYNC"
        const val EXTRA_BROADCAST_ERROR_KEY = "solribex.elmelio.data.net.connectionlistener.errorMessage"
        const val ACTION_POST_REPORTS_UPDATES = "dk.elmelio.kmmshared.work.report.business.KmmPostUpdatesFeature"

        const val EXTRA_BROADCAST_ADDITIONAL_DATA = "solribex.elmelio.data.net.connectionlistener.additional_data"
    }
    fun createPostLocationFailureNotification()
    fun broadcastCustomEvent(eventName: String)
    fun broadcastEvent(broadcastContent: BroadcastContent)
}
