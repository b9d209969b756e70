/*
 * Replaces Geocoder's lookups under Robolectric. isPresent always reports a geocoder. Both lookups
 * build a query string for one shared method, which fetches the JSON, takes at most maxResults
 * results and turns each formatted_address into an Address. A result without geometry takes the
 * position asked for, which is 0,0 for name lookups.
 */
package solribex.Elmelio;

import android.location.Address;
import android.location.Geocoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the device's geocoding service behind android.location.Geocoder (robolectric.properties): asks the
 * Google geocoding web service, which the backend stand-in answers, for the address at a position or the position of
 * an address, and splits its "street, zip city, country" into the address fields.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        // The coordinates go in as Java's double text: 1.5 and 2.25 give latlng=1.5,2.25.
        return ask("latlng=" + latitude + "," + longitude, maxResults, latitude, longitude);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        // URL-encoding keeps spaces and commas inside the query value: a space becomes + and a
        // comma %2C. The 0, 0 position is used only for results without geometry.
        return ask("address=" + URLEncoder.encode(locationName, StandardCharsets.UTF_8), maxResults, 0, 0);
    }

    /** The addresses the web service gives for the query, each at its position (geometry) or else at the one asked. */
    private static List<Address> ask(String query, int maxResults, double latitude, double longitude) throws IOException {
        String body;
        // Try-with-resources closes the stream even if reading fails, and any network error
        // reaches the caller as an IOException.
        try (InputStream in = new URL("https://maps.googleapis.com/maps/api/geocode/json?" + query).openStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<Address> found = new ArrayList<>();
        try {
            JSONArray results = new JSONObject(body).getJSONArray("results");
            // Stops at whichever count is smaller, so a maxResults of 0 or an empty results array
            // gives an empty list.
            for (int i = 0; i < Math.min(maxResults, results.length()); i++) {
                JSONObject result = results.getJSONObject(i);
                // Splits on commas plus any whitespace after them: "A 1, 1234 B, C" gives the
                // three parts "A 1", "1234 B" and "C".
                String[] parts = result.getString("formatted_address").split(",\\s*");
                Address address = new Address(Locale.getDefault());
                address.setAddressLine(0, parts[0]);
                // Zip and city are read only when there are at least three parts, so with two
                // parts the second is taken as the country alone. Splitting on the first space
                // keeps a city with spaces whole: "1234 Old Town" gives 1234 and Old Town. A part
                // with no space gives a postal code and a null locality.
                if (parts.length > 2) {
                    String[] zipCity = parts[1].split(" ", 2);
                    address.setPostalCode(zipCity[0]);
                    address.setLocality(zipCity.length > 1 ? zipCity[1] : null);
                }
                // The last part is always the country, so with a single part it equals the address
                // line.
                address.setCountryName(parts[parts.length - 1]);
                JSONObject at = result.has("geometry") ? result.getJSONObject("geometry").getJSONObject("location") : null;
                address.setLatitude(at != null ? at.getDouble("lat") : latitude);
                address.setLongitude(at != null ? at.getDouble("lng") : longitude);
                found.add(address);
            }
        } catch (JSONException e) {
            // Malformed JSON surfaces as IOException, the only checked exception the lookups
            // declare.
            throw new IOException(e);
        }
        return found;
    }
}
