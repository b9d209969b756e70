/*
 * Lists all stored customers as a pickable list, lets the search view narrow it, and returns the
 * tapped customer's primary key to the calling activity before closing. onCreate opens the
 * repository and builds the first adapter, and searchSubmit requeries the repository and installs
 * a new adapter on every search. onDestroy closes the repository, so it is only usable between
 * onCreate and onDestroy.
 */
package solribex.Elmelio.projects.customers.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.activities.CustomListActivity;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItemUsingObjects;
import solribex.Elmelio.foundation.android.presentation.utils.InputType;
import solribex.Elmelio.foundation.data.models.Customer;
import solribex.Elmelio.foundation.data.repositories.CustomerRepository;

public class Activity_Customer extends CustomListActivity {

    /**
     * Never filtered in place: each search builds a new adapter and installs it with
     * setListAdapter.
     */
    private CustomerAdapter adapter;
    /**
     * Opened in onCreate and closed in onDestroy; searchSubmit queries it, so it must still be
     * open when a search arrives.
     */
    CustomerRepository customerRepository;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_customers, menu);

        prepareSearchView(menu, false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);

        customerRepository = new CustomerRepository();

        setupToolbar(true, R.string.customer_title);

        // Each customer is wrapped in an EntryItemUsingObjects tagged InputType.INTENT, the
        // element type CustomerAdapter takes; the list is presized to the customer count.
        List<Customer> customers = customerRepository.queryForAll();

        ArrayList<EntryItemUsingObjects> entryItems = new ArrayList<EntryItemUsingObjects>(customers.size());

        for (Customer customer : customers) {
            entryItems.add(new EntryItemUsingObjects(customer, InputType.INTENT));
        }
        adapter = new CustomerAdapter(this, entryItems);
        setListAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void searchSubmit(String query) {
        // return all customers
        List<Customer> newData = customerRepository.queryForAll();
        // An empty query rebuilds the full, unfiltered list, which undoes an earlier filter.
        if (query.equals("")) {
            ArrayList<EntryItemUsingObjects> entryItems = new ArrayList<EntryItemUsingObjects>(newData.size());

            for (Customer customer : newData) {
                entryItems.add(new EntryItemUsingObjects(customer, InputType.INTENT));
            }
            adapter = new CustomerAdapter(this, entryItems);
            setListAdapter(adapter);
        } else {
            // filter all customers by name or number based on query string
            ArrayList<EntryItemUsingObjects> entryItems = new ArrayList<EntryItemUsingObjects>();

            for (Customer customer : newData) {
                // Case-insensitive substring match on the name, or on the number when it is not
                // null. For example, query "ab" keeps a customer named "Abbey" and one numbered
                // "AB-12", and drops one named "Smith" with no number.
                if (customer.realmGet$name().toLowerCase().contains(query.toLowerCase())
                        || (customer.realmGet$number() != null
                        && customer.realmGet$number().toLowerCase().contains(query.toLowerCase()))) {
                    entryItems.add(new EntryItemUsingObjects(customer, InputType.INTENT));
                }
            }
            adapter = new CustomerAdapter(this, entryItems);
            setListAdapter(adapter);

        }
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // get selected items
        Intent data = new Intent();
        // The row item is the wrapper, and its object is the Customer; only that customer's
        // primary key goes back, as a long extra under the key "result".
        data.putExtra("result", ((Customer) ((EntryItemUsingObjects) l.getItemAtPosition(position)).getObject()).realmGet$self__pk());
        // RESULT_OK followed by finish hands the key to the caller's onActivityResult.
        setResult(RESULT_OK, data);
        // Close the activity
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy, once the activity no longer queries it.
        customerRepository.close();
    }
}
