/*
 * Base listener for SyncFeature: subclasses get one callback per synced area. Feature completion
 * only forwards a non-null error to onSyncError, which does nothing by default.
 */
package dk.elmelio.kmmshared.sync.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

abstract class SyncFeatureCompletionListener: FeatureCompletionListener {

    abstract fun onUpdatesSynced()

    abstract fun onTerminalStateSynced()

    abstract fun onTimeDirectiveSynced()

    abstract fun onUnseenNotificationsReceived()

    open fun onSyncError(error: ConnectionError) {}

    override fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?) {
        error?.let { onSyncError(it) }
    }
}
