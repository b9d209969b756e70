/*
 * Shared string keys for the push notification display time and the press action.
 */
package dk.elmelio.kmmshared.notifications.push.data

const val KEY_PUSH_NOTIFICATION_DISPLAY_AT = "push_notification_display_at"
const val ACTION_PUSH_NOTIFICATION_PRESSED = "push_notification_pressed"
