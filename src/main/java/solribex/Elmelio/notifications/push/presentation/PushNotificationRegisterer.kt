/*
 * Registers the app for push notifications. On Android 13 and later it first asks for the
 * notification permission. It then fetches the current Firebase token and posts it to the backend
 * through RefreshPushNotificationFeature. The owner calls cancel to stop a backend request that is
 * still pending. unregisterPushNotification deletes the token on the Firebase side only.
 */
package solribex.Elmelio.notifications.push.presentation

import android.Manifest
import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import dk.elmelio.kmmshared.notifications.push.business.RefreshPushNotificationFeature
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity

class PushNotificationRegisterer {
    private var refreshPushNotificationFeature: RefreshPushNotificationFeature? = null

    fun registerApplicationForPushNotifications(activity: ElmelioActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This will ask the user for push notification permissions, if not granted yet
            // no action is needed in the callback
            activity.grantPermission(Manifest.permission.POST_NOTIFICATIONS, 1672564420)
        }

        // The token is fetched asynchronously whether or not the permission prompt has been
        // answered.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Get new Instance ID token and register at Elmelio backend
                val pushToken = task.result
                // If the task succeeds but returns a null token, nothing is sent.
                if (pushToken != null) {
                    refreshPushNotificationFeature = RefreshPushNotificationFeature(pushToken)
                    refreshPushNotificationFeature?.kmmExecute()
                }
            }
            else {
                // A failure is only recorded and is not retried.
                ElmelioApplication.recordException(task.exception)
            }
        }
    }

    fun cancel() {
        refreshPushNotificationFeature?.cancel()
    }

    fun unregisterPushNotification() {
        FirebaseMessaging.getInstance().deleteToken()
    }
}
