/*
 * Handles Firebase Cloud Messaging events. A new registration token is posted to the backend
 * through RefreshPushNotificationFeature. An incoming message that carries a notification payload
 * is shown as a system notification that opens LandingActivity. Only the
 * push_notification_display_at data entry is copied into the launch intent. The feature started
 * for the latest token is kept in a field so that onDestroy can cancel it.
 */
package solribex.Elmelio.notifications.push.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dk.elmelio.kmmshared.notifications.push.business.RefreshPushNotificationFeature
import java.util.Random
import solribex.Elmelio.R
import solribex.Elmelio.landing.LandingActivity

class FCMService : FirebaseMessagingService() {
    private var postTokenFeature: RefreshPushNotificationFeature? = null
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
        sendTokenToBackend(p0)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Data-only messages, which have no notification payload, display nothing here.
        remoteMessage.notification?.let {
            val intent = Intent(this, LandingActivity::class.java)
            intent.action = "push_notification_pressed"
            val data: Map<String, String> = remoteMessage.data
            for ((key, value) in data) {
                if (key == "push_notification_display_at") {
                    intent.putExtra("push_notification_display_at",
                                    value)
                }
            }
            // Request code 0 is shared by every push, so update-current refreshes the previous
            // pending intent and earlier notifications open with the latest extras.
            val pendingIntent = PendingIntent.getActivity(this,
                                                          0,
                                                          intent,
                                                          PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            // The channel id "FCM" must match the id of the channel created below, or the
            // notification has no channel to post to.
            val builder = NotificationCompat.Builder(this, "FCM")
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle(it.title)
                .setContentText(it.body)
                .setContentIntent(pendingIntent)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel must exist before notify is called. Creating it again with the same id
            // does not add a second channel.
            val channel = NotificationChannel("FCM",
                                              getString(R.string.app_name),
                                              NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
            // A random id gives each push its own notification instead of replacing the previous
            // one. Two pushes that draw the same id will replace each other.
            manager.notify(Random().nextInt(), builder.build())
        }
    }

    private fun sendTokenToBackend(token: String) {
        // Each new token overwrites the field, so onDestroy can cancel only the most recent
        // request.
        postTokenFeature = RefreshPushNotificationFeature(token)
        postTokenFeature?.kmmExecute()
    }

    override fun onDestroy() {
        super.onDestroy()
        postTokenFeature?.cancel()
    }
}
