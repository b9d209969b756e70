/*
 * Chooses a maps API key by comparing the fixed string "elmelio" to known names, ignoring case;
 * since none match, the default key is always used.
 */
package solribex.Elmelio.mileage

class MapApiKeys {
    companion object {
        val HTTP_APIS_KEY = if ("elmelio".equals(other = "dataloentid", ignoreCase = true)) "YOUR_DATALOENTID_MAPS_API_KEY"
            else if ("elmelio".equals(other = "vismatid", ignoreCase = true)) "YOUR_VISMATID_MAPS_API_KEY"
            else if ("elmelio".equals(other = "proloentid", ignoreCase = true)) "YOUR_PROLOENTID_MAPS_API_KEY"
            else "YOUR_DEFAULT_MAPS_API_KEY"
    }
}
