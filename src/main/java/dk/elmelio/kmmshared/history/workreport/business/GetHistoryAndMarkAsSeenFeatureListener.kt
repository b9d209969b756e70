/*
 * Callback for the history-and-mark-seen feature, adding to FeatureCompletionListener a hook that
 * receives the decoded history records.
 */
package dk.elmelio.kmmshared.history.workreport.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener

interface GetHistoryAndMarkAsSeenFeatureListener : FeatureCompletionListener {
    fun onHistoryReceived(historyRecords: List<WorkReportHistoricalRecordBusinessModel>)
}
