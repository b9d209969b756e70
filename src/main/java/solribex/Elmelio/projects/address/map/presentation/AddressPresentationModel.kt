/*
 * Holds one project address for display and map navigation, copied field by field from a
 * ProjectAddressBusinessModel. hasLocation and isSame look only at coordinates.
 * getAddressOrCoordinates falls back to raw coordinates when no street is set, and
 * navigateToGoogleMaps turns that text into a geo intent. It is Serializable, and its companion
 * holds a key and a mapper for whole lists.
 */
package solribex.Elmelio.projects.address.map.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import dk.elmelio.kmmshared.projects.multipleAddresses.business.ProjectAddressBusinessModel
import java.io.Serializable

data class AddressPresentationModel (
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    val priority: Int? = null
): Serializable {
    constructor(addressBusinessModel: ProjectAddressBusinessModel) : this(latitude = addressBusinessModel.latitude,
        longitude = addressBusinessModel.longitude,
        address = addressBusinessModel.streetAddress,
        zipCode = addressBusinessModel.zipCode,
        city = addressBusinessModel.city,
        country = addressBusinessModel.country,
        priority = addressBusinessModel.priority)

    /**
     * Zero in either coordinate counts as missing, matching the 0.0 defaults. For example, (55.6,
     * 0.0) has no location.
     */
    fun hasLocation(): Boolean {
        return this.latitude != 0.0 && this.longitude != 0.0
    }

    /**
     * Compares coordinates only, so two addresses at the same point with different text or
     * priority count as the same.
     */
    fun isSame(addressPresentationModel: AddressPresentationModel): Boolean {
        return addressPresentationModel.latitude == latitude && addressPresentationModel.longitude == longitude
    }

    fun getAddressOrCoordinates(): String {
        if (address.isNullOrBlank()) {
            return "$latitude,$longitude"
        } else {
            return getReadableAddress()
        }
    }

    /**
     * Joins the non-blank parts in the order street, zip, city, country. For example, street "Main
     * 1", a null zip and city "Aarhus" give "Main 1, Aarhus". If every part is blank, the result
     * is an empty string.
     */
    fun getReadableAddress(): String {
        val readableAddress = ArrayList<String>()
        if (!address.isNullOrBlank()) readableAddress.add(address)
        if (!zipCode.isNullOrBlank()) readableAddress.add(zipCode)
        if (!city.isNullOrBlank()) readableAddress.add(city)
        if (!country.isNullOrBlank()) readableAddress.add(country)

        return readableAddress.joinToString(", ")
    }

    fun navigateToGoogleMaps(context: Context) {
        val priority = if (priority != null) "$priority - " else ""
        val locationText = "$priority ${getAddressOrCoordinates()}"

        // The URI centres the map on the coordinates, and its query pins them with the text in
        // parentheses as the label.
        val mapUri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude ($locationText)")
        val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
        // NEW_TASK allows the start from a context that is not an Activity.
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(context, mapIntent, null)
    }

    companion object {

        const val SAVE_STATE_KEY_LOCATIONS = "LOCATIONS"
        fun toPresentationModel(businessModels: List<ProjectAddressBusinessModel>): List<AddressPresentationModel> {
            return businessModels.map { AddressPresentationModel(it) }
        }
    }
}
