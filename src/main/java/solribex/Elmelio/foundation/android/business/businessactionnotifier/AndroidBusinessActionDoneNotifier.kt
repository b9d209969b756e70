/*
 * Implements the shared library's done notifier with Android broadcasts. All three broadcast paths
 * build an Intent whose action is the event name and pass it to send. A location failure goes to
 * StopWatchService instead.
 */
package solribex.Elmelio.foundation.android.business.businessactionnotifier

import android.content.Intent
import dk.elmelio.kmmshared.foundation.business.action.dependencies.BroadcastContent
import dk.elmelio.kmmshared.foundation.business.action.dependencies.BusinessActionDoneNotifier
import java.io.Serializable
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import solribex.Elmelio.tracking.time.presentation.StopWatchService

/**
 * Tells the screens that an action is done through a broadcast limited to this app's package,
 * which BaseActivity and the other receivers of the app listen to.
 */
class AndroidBusinessActionDoneNotifier : BusinessActionDoneNotifier {

    override fun createPostLocationFailureNotification() {
        // Not a broadcast: StopWatchService raises the user notification itself.
        StopWatchService.notifyUserWithLocationSendingFailure()
    }

    override fun broadcastCustomEvent(eventName: String) {
        // A bare intent that carries only the event name as its action and no extras.
        send(Intent(eventName))
    }

    /**
     * The error and the additional data travel under the extra keys the receivers read; additional
     * data that is not Serializable can't travel in an intent and is left out.
     */
    override fun broadcastEvent(broadcastContent: BroadcastContent) {
        val intent = Intent(broadcastContent.action)
        broadcastContent.error?.let {
            intent.putExtra(BusinessActionDoneNotifier.EXTRA_BROADCAST_ERROR_KEY, it)
        }
        (broadcastContent.additionalData as? Serializable)?.let {
            intent.putExtra(BusinessActionDoneNotifier.EXTRA_BROADCAST_ADDITIONAL_DATA, it)
        }
        send(intent)
    }

    private fun send(intent: Intent) {
        // The application context lets this run without an Activity, for example from background
        // work.
        val context = ElmelioApplication.getInstance().applicationContext
        context.sendBroadcast(intent.setPackage(context.packageName))
    }
}
