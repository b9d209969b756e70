/*
 * Sends the product search request and turns its JSON reply into a SearchResultModel of
 * ProductBusinessModel objects. run adds the parameter map as payload and queues the search
 * endpoint. onRequestSuccess decodes the response and fills searchResult, which getResult returns.
 */
package dk.elmelio.kmmshared.product.search.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.product.business.ProductBusinessModel
import dk.elmelio.kmmshared.product.search.data.SearchProductsEndpoint
import dk.elmelio.kmmshared.product.search.data.SearchProductsEndpointModel

class SearchProductsUseCase(
    parentFeature: BusinessFeatureListener,
    actionOrder: Int,
    actionName: String,
    private val searchParams: Map<String, String>) : ElmelioConnectionUseCase(parentFeature, actionOrder, actionName) {

    /**
     * Set only in onRequestSuccess, so calling getResult before that throws because the property
     * is still uninitialized.
     */
    private lateinit var searchResult: SearchResultModel<ProductBusinessModel>

    override fun run(vararg objects: Any?) {
        super.run()

        addPayload(searchParams)

        queueConnection(SearchProductsEndpoint())
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)

        val jsonSerializer = jsonSerializer
        jsonSerializer.serializersModule

        val json = jsonSerializer.decodeFromString(SearchProductsEndpointModel.serializer(), response)

        searchResult = SearchResultModel(mutableListOf<ProductBusinessModel>(), json.more, json.next)
        // Each key-value entry of the decoded product map becomes one ProductBusinessModel, in the
        // map's iteration order.
        for (productKeyValue in json.product) {
            searchResult.objects.add(ProductBusinessModel(productKeyValue.key, productKeyValue.value))
        }
    }

    override fun getResult(): Any {
        return searchResult
    }
}
