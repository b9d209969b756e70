/*
 * Carries a scanned receipt's date, amount, currency and image file path between Android screens
 * as a Serializable intent extra. fromBusinessModel builds it from a receipt business model, and
 * addToIntent and retrieveFromIntent write and read it under one shared key, which
 * transferToIntent uses to copy it from one intent to another.
 */
package solribex.Elmelio.expenses.presentation

import android.content.Intent
import dk.elmelio.kmmshared.expenses.smartscan.business.ReceiptBusinessModel
import java.io.Serializable
import java.util.Date
import solribex.Elmelio.foundation.android.Globals

data class ScannedReceiptPresentationModel(
    val date: Date?,
    val amount: String?,
    val currency: String?,
    val scannedReceiptFilePath: String?
): Serializable {

    companion object {
        fun fromBusinessModel(businessModel: ReceiptBusinessModel?, filePath: String?): ScannedReceiptPresentationModel =
            ScannedReceiptPresentationModel(
                businessModel?.orderDate?.let {
                    // The order date text is parsed with Globals.apiDateFormat, and a null
                    // business model or null order date gives a null date.
                    Globals.apiDateFormat.parse(it)
                },
                businessModel?.amount,
                businessModel?.currency,
                filePath
            )

        fun transferToIntent(source: Intent, destination: Intent) {
            val presentationModel = retrieveFromIntent(source)
            presentationModel?.addToIntent(destination)
        }

        fun retrieveFromIntent(source: Intent): ScannedReceiptPresentationModel? {
            // With no extra present this returns null, so transferToIntent leaves the destination
            // intent unchanged.
            return if (source.hasExtra("ADD_EXPENSES_RECEIPT")) {
                source.getSerializableExtra("ADD_EXPENSES_RECEIPT") as ScannedReceiptPresentationModel
            } else {
                null
            }
        }
    }

    fun addToIntent(destination: Intent) {
        // The key must match the one read in retrieveFromIntent, or the model is lost between
        // screens.
        destination.putExtra("ADD_EXPENSES_RECEIPT", this)
    }

}
