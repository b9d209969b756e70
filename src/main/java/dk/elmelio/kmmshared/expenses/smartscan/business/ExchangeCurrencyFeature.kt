/*
 * Converts an amount between two currencies for a receipt date. run queues a single
 * CurrencyExchangeRateUseCase and starts execution. When that action finishes, continueExecution
 * multiplies the amount by the fetched rate and reports the result. Results go either to a
 * listener or to a completion block, depending on which constructor built the feature.
 */
package dk.elmelio.kmmshared.expenses.smartscan.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature

class ExchangeCurrencyFeature: BusinessFeature {
    private val baseCurrency: String
    private val amount: Double
    private val desiredCurrency: String
    private val dateOfReceipt: String
    /**
     * Assigned only inside continueExecution, so it must not be read before the rate action has
     * finished.
     */
    private lateinit var exchangeResult: CurrencyExchangeBusinessModel
    /**
     * Set only by the listener constructor; the other constructor leaves it null.
     */
    private var exchangeCurrencyFeatureListener: ExchangeCurrencyFeatureListener? = null
    constructor(
        completionListener: ExchangeCurrencyFeatureListener,
        baseCurrency: String,
        amount: Double,
        desiredCurrency: String,
        dateOfReceipt: String
    ) : super(
        "", completionListener
    ) {
        this.baseCurrency = baseCurrency
        this.amount = amount
        this.desiredCurrency = desiredCurrency
        this.dateOfReceipt = dateOfReceipt
        exchangeCurrencyFeatureListener = completionListener
    }

    /**
     * Set only by the block constructor, so exactly one of the two callbacks is non-null for any
     * instance.
     */
    private var exchangeCurrencyCompletionBlock: ((CurrencyExchangeBusinessModel) -> Unit)? = null
    constructor(
        baseCurrency: String,
        amount: Double,
        desiredCurrency: String,
        dateOfReceipt: String,
        completionBlock: (CurrencyExchangeBusinessModel) -> Unit
    ) : super() {
        this.baseCurrency = baseCurrency
        this.amount = amount
        this.desiredCurrency = desiredCurrency
        this.dateOfReceipt = dateOfReceipt
        exchangeCurrencyCompletionBlock = completionBlock
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The rate use case is given order 0 and shares this feature's actionName.
        businessActions.add(
            CurrencyExchangeRateUseCase(
                this,
                0,
                actionName,
                baseCurrency,
                desiredCurrency,
                dateOfReceipt
            )
        )
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (finishedAction is CurrencyExchangeRateUseCase) {
            // For example, amount 100.0 with rate 7.45 gives a converted amount of 745.0. A
            // missing rate of 0.0 gives 0.0.
            finishedAction.getResult().let { rate ->
                exchangeResult = CurrencyExchangeBusinessModel(
                    baseCurrency,
                    desiredCurrency,
                    amount,
                    amount * rate
                )
                exchangeCurrencyFeatureListener?.onCurrencyExchange(exchangeResult)
                exchangeCurrencyCompletionBlock?.invoke(exchangeResult)
            }

        }
        // Runs for every finished action, after any callbacks, so the base feature continues its
        // own flow.
        super.continueExecution(finishedAction)
    }
}
