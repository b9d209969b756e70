/*
 * Checks whether a work report's product still exists on the server. It runs an exact search on
 * the pk field, with the report's productPk as the search value. A successful response is decoded,
 * and the product flag is set if any product came back. When the flag is still false,
 * modifyDatabase marks the local product as inaccessible and records a conflict report for the
 * work report.
 */
package dk.elmelio.kmmshared.product.create.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.product.search.data.SearchProductsEndpoint
import dk.elmelio.kmmshared.product.search.data.SearchProductsEndpointModel
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM

import org.json.JSONException

class CheckProductExistenceUseCase : ElmelioConnectionUseCase {
    /**
     * Stays false until a decoded response has at least one product. Only this class can change
     * it.
     */
    var isProductExists = false
        private set
    val workReportBusinessModel: WorkReportBusinessModelKMM

    companion object {
        /** Mark: - Keys */
        const val FIELD_KEY = "field"
        const val SEARCH_KEY = "search"
        const val START_FROM_KEY = "start"
        const val LOOK_UP_METHOD_KEY = "lookup"
        const val PRODUCT_KEY_PK = "pk"
        const val EXACT_METHOD_KEY = "exact"
    }

    constructor(
        feature: BusinessFeatureListener,
        orderInFeature: Int,
        actionName: String,
        workReportBusinessModel: WorkReportBusinessModelKMM,
    ) : super(feature, orderInFeature, actionName) {
        this.workReportBusinessModel = workReportBusinessModel
    }


    override fun run(vararg objects: Any?) {
        super.run(*objects)
        var payload = mutableMapOf<String, String>()
        // Results start at offset "0". An exact lookup on pk needs only the first match.
        payload[START_FROM_KEY] = "0"
        payload[LOOK_UP_METHOD_KEY] = EXACT_METHOD_KEY
        payload[FIELD_KEY] = PRODUCT_KEY_PK
        payload[SEARCH_KEY] = workReportBusinessModel.productPk.toString()

        this.addPayload(payload)
        this.queueConnection(SearchProductsEndpoint())
    }

    override fun onRequestSuccess(response: String) {

        // Decoding throws if the response does not match SearchProductsEndpointModel. In that case
        // the flag is left unchanged.
        val searchResult: SearchProductsEndpointModel = this.jsonSerializer.decodeFromString(SearchProductsEndpointModel.serializer(), response)

        if (searchResult.product.isNotEmpty()) {
            isProductExists = true
        }

        // The flag is set before the base success handling runs, so that handling already sees the
        // result.
        super.onRequestSuccess(response)
    }

    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        if (!isProductExists) {
            // If productPk is null, only the accessibility update is skipped. The conflict report
            // below is still created.
            workReportBusinessModel.productPk?.toLong()?.let {
                BusinessAction.store.getProductStore(this.kmmStoreContext()).setAccessibility(it, false)
            }
            BusinessAction.store.getConflictReportStore(this.kmmStoreContext()).createConflictReportFrom(workReportBusinessModel)
        }
    }
}
