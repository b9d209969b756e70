/*
 * Turns a feature completion into one receipt callback. An error gives null. Otherwise the first
 * ReceiptBusinessModel in the list is reported. With no error and no receipt in the list,
 * onReceiptScanned is not called.
 */
package dk.elmelio.kmmshared.expenses.smartscan.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

abstract class ScanReceiptFeatureListener : FeatureCompletionListener {
    override fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?) {
        error?.let {
            onReceiptScanned(null)
        } ?: run {
            businessObjects.forEach { businessObject ->
                if (businessObject is ReceiptBusinessModel) {
                    onReceiptScanned(businessObject)
                    // This return leaves onFeatureCompletion itself, so later receipts are
                    // ignored.
                    return
                }
            }
        }
    }

    abstract fun onReceiptScanned(receipt: ReceiptBusinessModel?)
}
