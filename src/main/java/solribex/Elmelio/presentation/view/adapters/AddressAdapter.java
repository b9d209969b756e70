/*
 * Fills list rows with an address entry's name and a one-line address text. getView reuses rows
 * through an EntryHolder kept in the view tag. When the entry has both coordinates, it prefers a
 * reverse-geocoded address, then falls back to the stored street fields and finally to a fixed
 * message. getAddressFromLatLng both returns the geocoded text and writes its parts back onto the
 * passed Address, so a successful lookup changes the model the adapter was given.
 */
package solribex.Elmelio.presentation.view.adapters;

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
import solribex.Elmelio.data.models.Address;

public class AddressAdapter extends ArrayAdapter {

    private Context context;
    private LayoutInflater vi;
    /**
     * The same list is handed to the superclass, and getView indexes into it directly, so position
     * must stay within its size.
     */
    private List<Address> addresses;


    public AddressAdapter(Context context, List<Address> addressList) {
        super(context, 0, addressList);
        this.context = context;
        this.addresses = addressList;
        vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getView(int position, View
            convertView, ViewGroup parent) {
        final Address address = addresses.get(position);

        if (address != null) {

            final EntryHolder holder;

            // Only a freshly inflated row needs its child views looked up; a recycled row already
            // carries its holder in the tag, which saves the findViewById calls while scrolling.
            if (convertView == null) {
                convertView = vi.inflate(R.layout.address_list_row, null);
                holder = new EntryHolder();

                holder.titleView = (TextView) convertView.findViewById(R.id.address_list_titleView);
                holder.textView = (TextView) convertView.findViewById(R.id.address_list_textView);

                convertView.setTag(holder);

            } else {
                holder = (EntryHolder) convertView.getTag();
            }
            holder.titleView.setText(address.realmGet$name());
            // Geocoding is tried only when both coordinate strings are non-null and non-empty; an
            // entry missing either one goes straight to the stored fields.
            if(address.realmGet$latitude() != null && !address.realmGet$latitude().isEmpty() && address.realmGet$longitude() != null && !address.realmGet$longitude().isEmpty()) {
                try {
                    String address_text = getAddressFromLatLng(address, address.realmGet$latitude(), address.realmGet$longitude());
                    holder.textView.setText(address_text);
                } catch (IOException e) {
                    if (address.realmGet$street_address() != null) {
                        // Stored parts are joined with single spaces in street, zip, city, country
                        // order.
                        holder.textView.setText(address.realmGet$street_address() + " " + address.realmGet$zip_code() + " " + address.realmGet$city() + " " + address.realmGet$country());
                    } else {
                        holder.textView.setText("Ingen adresse fundet");
                    }
                }
            } else if (address.realmGet$street_address() != null) {
                holder.textView.setText(address.realmGet$street_address() + " " + address.realmGet$zip_code() + " " + address.realmGet$city() + " " + address.realmGet$country());
            } else {
                holder.textView.setText("Ingen adresse fundet");
            }
        }
        return convertView;
    }


    /**
     * Asks the platform Geocoder for at most one result for the parsed coordinates, and returns
     * null when the lookup yields nothing, leaving the Address untouched.
     */
    private String getAddressFromLatLng(Address address, String latitude, String longitude) throws IOException {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<android.location.Address> addresses = geocoder.getFromLocation(Double.parseDouble(latitude),Double.parseDouble(longitude),1);

        String addressText = null;
        if(addresses != null && !addresses.isEmpty()){
            android.location.Address returnedAddress = addresses.get(0);
            // A missing part stays empty rather than null, and every part except the country keeps
            // a trailing space, so plain concatenation gives e.g. "Main St 1 " + "8000 " + "Aarhus
            // " + "Denmark" = "Main St 1 8000 Aarhus Denmark".
            String street_address = "", zip_code = "", city = "", country = "";

            if (returnedAddress.getAddressLine(0) != null) {
                street_address = returnedAddress.getAddressLine(0) + " ";
            }
            if (returnedAddress.getPostalCode() != null) {
                zip_code = returnedAddress.getPostalCode() + " ";
            }
            if (returnedAddress.getLocality() != null) {
                city = returnedAddress.getLocality() + " ";
            }
            if (returnedAddress.getCountryName() != null) {
                country = returnedAddress.getCountryName();
            }
            // The parts are stored with their trailing spaces, so later reads of street_address,
            // zip_code or city from this Address include them.
            address.realmSet$street_address(street_address);
            address.realmSet$zip_code(zip_code);
            address.realmSet$city(city);
            address.realmSet$country(country);
            addressText = address.realmGet$street_address() + address.realmGet$zip_code() + address.realmGet$city() + address.realmGet$country();
        }
        return  addressText;
    }


    /**
     * Per-row cache of the two text views, attached to the row with setTag so a reused row skips
     * the lookups.
     */
    public static class EntryHolder {
        TextView titleView;
        TextView textView;
    }
}
