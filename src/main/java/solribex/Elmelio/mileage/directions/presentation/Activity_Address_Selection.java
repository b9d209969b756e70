/*
 * Shows a list of stored addresses and hands the one the user taps back to the calling activity as
 * one comma-separated string under the "SelectedAddress" extra with RESULT_OK. The repository
 * opened in onCreate feeds an AddressAdapter and stays open until onDestroy closes it.
 */
package solribex.Elmelio.mileage.directions.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.activities.CustomListActivity;
import solribex.Elmelio.foundation.data.models.Address;
import solribex.Elmelio.foundation.data.repositories.AddressRepository;

public class Activity_Address_Selection extends CustomListActivity {

    AddressRepository addressRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setupToolbar(true, getIntent().getStringExtra("Title"));

        addressRepository = new AddressRepository();
        // The list is loaded once here; onResume does not reload it.
        List<Address> addressList = addressRepository.queryForAllNonManaged();

        setListAdapter(new AddressAdapter(this, addressList));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent();
        Address address = (Address)l.getItemAtPosition(position);

        // The address fields are flattened into text first, so the caller receives a string and
        // not the Address object.
        intent.putExtra("SelectedAddress", presentAddress(address.realmGet$street_address(),
                address.realmGet$zip_code(),
                address.realmGet$city(),
                address.realmGet$country()));
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Leaving through the home button finishes without setResult, so the caller gets the
            // default canceled result.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Joins the non-empty parts with ", ", treats a null street as empty and cuts one leading
     * comma. Example: street "Main St 1", zip "", city "Town", country null gives "Main St 1,
     * Town".
     */
    private String presentAddress(String address, String zipCode, String city, String country) {
        String addressString = "";
        addressString += address == null? "" : address;
        addressString += zipCode != null && zipCode.length() > 0? ", " + zipCode : "";
        addressString += city != null && city.length() > 0? ", " + city : "";
        addressString += country != null && country.length() > 0? ", " + country : "";

        if(addressString.startsWith(",")) {
            addressString = addressString.substring(1);
        }

        return addressString;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Still null if onCreate did not reach the assignment.
        if(addressRepository != null) {
            addressRepository.close();
        }
    }
}
