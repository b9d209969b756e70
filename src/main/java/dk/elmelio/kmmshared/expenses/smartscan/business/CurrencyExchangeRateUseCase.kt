/*
 * Fetches the exchange rate from baseCurrency to desiredCurrency for the receipt date. run adds
 * the query parameters and fires a request to an endpoint built from dateOfReceipt.
 * onRequestSuccess decodes the response and keeps the rate for desiredCurrency, which getResult
 * then returns. If the response has no entry for desiredCurrency, the rate keeps its previous
 * value, which starts at 0.0.
 */
package dk.elmelio.kmmshared.expenses.smartscan.business

import dk.elmelio.kmmshared.expenses.smartscan.data.CurrencyExchangeEndpointResponse
import dk.elmelio.kmmshared.expenses.smartscan.data.CurrencyExchangeRateEndpoint
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter

class CurrencyExchangeRateUseCase(
    parentFeature: BusinessFeatureAbstraction,
    actionOrder: Int,
    actionName: String,
    private val baseCurrency: String,
    private val desiredCurrency: String,
    private val dateOfReceipt: String
): ElmelioApi2ConnectionUseCase(
    parentFeature, actionOrder, actionName
) {

    /**
     * Returns 0.0 until a successful response has supplied a rate for desiredCurrency.
     */
    override fun getResult(): Double = rate
    private var rate: Double = 0.0

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The four query parameters are added after the base run and before fireConnection, so
        // they are in serviceParameters when the request is sent.
        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                "app_id",
                "APP_ID_PLACEHOLDER"
            )
        )
        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                "base",
                baseCurrency
            )
        )
        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                "symbols",
                desiredCurrency
            )
        )
        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                "prettyprint",
                0
            )
        )
        fireConnection(CurrencyExchangeRateEndpoint(dateOfReceipt))
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        val serializer = jsonSerializer
        serializer.serializersModule

        val exchangeRate = serializer.decodeFromString<CurrencyExchangeEndpointResponse>(response)
        // The rates map is keyed by currency code, so only the entry for desiredCurrency is read;
        // a missing key leaves rate unchanged.
        exchangeRate.rates[desiredCurrency]?.let {
            rate = it
        }
    }
}
