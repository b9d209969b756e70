/*
 * Renders stored addresses as two-line list rows, with the address name as the title and a
 * location line below it. When both latitude and longitude are present, the line comes from
 * reverse geocoding and the geocoded parts are written back into the Address object. Otherwise, or
 * when geocoding throws IOException, the stored street, zip, city and country are joined with
 * spaces. Row views are reused through EntryHolder tags.
 */
package solribex.Elmelio.mileage.directions.presentation;

import android.content.Context;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.data.models.Address;

public class AddressAdapter extends ArrayAdapter {

    private final List<Address> addresses;
    private final Context context;
    private final LayoutInflater vi;

    public AddressAdapter(Context context, List<Address> addresses) {
        super(context, 0, addresses);
        this.context = context;
        this.addresses = addresses;
        this.vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Address address = (Address) addresses.get(position);
        if (address != null) {
            EntryHolder holder = null;
            // A new row is inflated only when no recycled view is offered; the holder caches the
            // row's two TextViews so that reused rows skip findViewById.
            if (convertView == null) {
                convertView = vi.inflate(R.layout.address_list_row, null);

                holder = new EntryHolder();
                holder.titleView = (TextView)convertView.findViewById(R.id.address_list_titleView);
                holder.textView = (TextView)convertView.findViewById(R.id.address_list_textView);

                convertView.setTag(holder);

            } else {
                holder = (EntryHolder) convertView.getTag();
            }

            holder.titleView.setText(address.realmGet$name());

            // Geocoding is tried only when both coordinate strings are non-null and non-empty.
            if(address.realmGet$latitude() != null && !address.realmGet$latitude().isEmpty()
                    && address.realmGet$longitude() != null && !address.realmGet$longitude().isEmpty()) {

                try {
                    holder.textView.setText(getAddressFromLatLng(address, address.realmGet$latitude(), address.realmGet$longitude()));
                } catch (IOException e) {
                    // Falls back to the stored fields, or to a fixed placeholder text when there
                    // is no street address.
                    if(address.realmGet$street_address() != null) {
                        holder.textView.setText(address.realmGet$street_address() + " " + address.realmGet$zip_code() + " " + address.realmGet$city() + " " + address.realmGet$country());
                    } else {
                        holder.textView.setText("Ingen adresse fundet");
                    }
                }

            } else {
                if(address.realmGet$street_address() != null) {
                    holder.textView.setText(address.realmGet$street_address() + " " + address.realmGet$zip_code() + " " + address.realmGet$city() + " " + address.realmGet$country());
                } else {
                    holder.textView.setText("Ingen adresse fundet");
                }
            }
        }

        return convertView;
    }

    /**
     * Asks the Geocoder for at most one result near the parsed coordinates and builds the line
     * from it. Every part except the country keeps a trailing space, and the same strings are
     * stored on the Address, so later fallbacks read the geocoded values. Example: line "Main St
     * 1", postal "1000", locality "Town", country "Land" gives "Main St 1 1000 Town Land".
     */
    private String getAddressFromLatLng(Address address, String latitudeString, String longitudeString) throws IOException {
        double latitude = Double.parseDouble(latitudeString);
        double longitude = Double.parseDouble(longitudeString);
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<android.location.Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);

        if(addressList != null && !addressList.isEmpty()) {
            android.location.Address addressObject = addressList.get(0);

            String addressText = addressObject.getAddressLine(0) != null ? addressObject.getAddressLine(0) + " " : "";
            // knownName holds the postal code.
            String knownName = addressObject.getPostalCode() != null ? addressObject.getPostalCode() + " " : "";
            String city = addressObject.getLocality() != null ? addressObject.getLocality() + " " : "";
            String country = addressObject.getCountryName() != null ? addressObject.getCountryName() : "";

            address.realmSet$street_address(addressText);
            address.realmSet$zip_code(knownName);
            address.realmSet$city(city);
            address.realmSet$country(country);

            return address.realmGet$street_address() + address.realmGet$zip_code() + address.realmGet$city() + address.realmGet$country();

        } else {
            // With no geocoder result the method returns null, and the row's TextView then shows
            // empty text.
            return null;
        }
    }

    /**
     * Caches a row's title and address views and is stored as the row view's tag.
     */
    public static class EntryHolder {
        TextView titleView;
        TextView textView;
    }
}
