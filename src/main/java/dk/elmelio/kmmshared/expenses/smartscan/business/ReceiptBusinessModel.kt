/*
 * Holds a scanned receipt's order date, currency and amount, each nullable text.
 */
package dk.elmelio.kmmshared.expenses.smartscan.business

class ReceiptBusinessModel(val orderDate: String?, val currency: String?, val amount: String?) {
    companion object
}
