/*
 * Callback through which a feature listener learns the primary key of the opened notification.
 */
package dk.elmelio.kmmshared.notifications.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener

interface OpenNotificationFeatureCompletionListener : FeatureCompletionListener {
    fun onOpenNotification(notificationPk: Long)
}
