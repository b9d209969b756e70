/*
 * Scans a base64-encoded receipt in two steps. run queues the token use case and starts execution.
 * When that finishes with a token, continueExecution appends an AnnotateReceiptUseCase carrying
 * the receipt and that token. Results reach either a ScanReceiptFeatureListener or a raw
 * completion block, depending on the constructor used.
 */
package dk.elmelio.kmmshared.expenses.smartscan.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class SmartScanReceiptFeature: BusinessFeature {
    private val receiptBase64Encoded: String

    constructor(
        completionListener: ScanReceiptFeatureListener,
        receiptBase64Encoded: String
    ) : super(
        "", completionListener
    ) {
        this.receiptBase64Encoded = receiptBase64Encoded
    }
    constructor(
        receiptBase64Encoded: String,
        completionBlock: (List<Any>, ConnectionError?) -> Unit
    ) : super(completionBlock) {
        this.receiptBase64Encoded = receiptBase64Encoded
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        businessActions.add(GetSmartScanValetKeyUseCase(this, 0, actionName))
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (finishedAction is GetSmartScanValetKeyUseCase) {
            // A null result adds no annotation step, so the chain ends after the token step.
            finishedAction.getResult()?.let { result ->
                businessActions.add(
                    AnnotateReceiptUseCase(
                        this,
                        businessActions.size,
                        actionName,
                        receiptBase64Encoded,
                        result.token
                    )
                )
            }
        }
        // The annotation step is queued before control returns to the base continueExecution; it
        // takes the current count of queued actions as its order.
        super.continueExecution(finishedAction)
    }
}
