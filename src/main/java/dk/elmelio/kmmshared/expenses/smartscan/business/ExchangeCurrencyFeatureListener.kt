package dk.elmelio.kmmshared.expenses.smartscan.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

/**
 * Subclasses receive the result only through onCurrencyExchange; the generic completion callback
 * is left empty.
 */
abstract class ExchangeCurrencyFeatureListener: FeatureCompletionListener {
    // The exchange result is delivered through onCurrencyExchange by the feature itself.
    override fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?) {
    }
    abstract fun onCurrencyExchange(result: CurrencyExchangeBusinessModel)
}
