/*
 * Sends a base64-encoded receipt image to the smart scan annotate endpoint and maps the reply to a
 * ReceiptBusinessModel. run adds the payload and a bearer Authorization header, then fires the
 * request, and payload() builds the JSON body that asks for currency, document date and total
 * including VAT. A successful reply is decoded, mapped, and kept in scannedReceipt for getResult.
 * A failed reply clears two cached token preferences before the base error is returned.
 */
package dk.elmelio.kmmshared.expenses.smartscan.business

import dk.elmelio.kmmshared.expenses.smartscan.data.AnnotateReceiptPayload
import dk.elmelio.kmmshared.expenses.smartscan.data.AnnotateReceiptPayloadDocument
import dk.elmelio.kmmshared.expenses.smartscan.data.AnnotateReceiptPayloadItem
import dk.elmelio.kmmshared.expenses.smartscan.data.ScanReceiptEndpointResponse
import dk.elmelio.kmmshared.expenses.smartscan.data.SmartScanAnnotateEndpoint
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.className
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import kotlinx.serialization.json.JsonElement

class AnnotateReceiptUseCase(
    parentFeature: BusinessFeatureAbstraction,
    actionOrder: Int,
    actionName: String,
    private val receiptBase64Encoded: String,
    private val authToken: String
) : ElmelioApi2ConnectionUseCase(
    parentFeature,
    actionOrder,
    actionName
) {

    /**
     * Set only in onRequestSuccess, so calling getResult before a successful reply throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scannedReceipt: ReceiptBusinessModel

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        addPayload()
        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.HEADER,
                "Authorization",
                "Bearer $authToken"
            )
        )
        // Called last, so the payload and header added above are in place before the request is
        // sent.
        fireConnection(SmartScanAnnotateEndpoint())
    }

    /**
     * Requests three features; the mapping below reads only the first returned entry of each.
     */
    override fun payload(): JsonElement = jsonSerializer.encodeToJsonElement(
        AnnotateReceiptPayload.serializer(),
        AnnotateReceiptPayload(
            document = AnnotateReceiptPayloadDocument(receiptBase64Encoded),
            features = listOf(
                AnnotateReceiptPayloadItem("CURRENCY", 1, "MID"),
                AnnotateReceiptPayloadItem("DOCUMENT_DATE", 1, "HIGH"),
                AnnotateReceiptPayloadItem("TOTAL_INCL_VAT", 1, "HIGH")
            ),
            tier = "PREMIUM"
        )
    )

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        scannedReceipt = ReceiptBusinessModel.fromEndpointModel(
            jsonSerializer.decodeFromString(
                ScanReceiptEndpointResponse.serializer(),
                response
            )
        )
        // Logged only after decoding and mapping succeed; a decoding exception skips this event
        // and leaves scannedReceipt unset.
        BusinessAction.logger.recordEvent("AnnotateReceiptSuccess")
    }

    // A failed scan invalidates the cached smart scan token
    override fun prepareError(error: String): ConnectionError {
        // Removes the token and its timestamp from the GetSmartScanValetKeyUseCase preference
        // store, before the base error is built.
        BusinessAction.store.userPreferences("GetSmartScanValetKeyUseCase").delete("smart_scan_token_key")
        BusinessAction.store.userPreferences("GetSmartScanValetKeyUseCase").delete("smart_scan_token_time_stamp_key")
        return super.prepareError(error)
    }

    override fun getResult(): ReceiptBusinessModel = scannedReceipt

}

/**
 * Each field takes the first entry's value, or null when that list is empty; for example, an empty
 * currency list with one documentDate entry yields null currency and that date.
 */
fun ReceiptBusinessModel.Companion.fromEndpointModel(endpointModel: ScanReceiptEndpointResponse): ReceiptBusinessModel =
    ReceiptBusinessModel(
        orderDate = if(endpointModel.documentDate.isNotEmpty())endpointModel.documentDate[0].value else null,
        currency = if(endpointModel.currency.isNotEmpty())endpointModel.currency[0].value else null,
        amount = if(endpointModel.totalInclVat.isNotEmpty())endpointModel.totalInclVat[0].value else null
    )
