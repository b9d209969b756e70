/*
 * Renders customer entries as two-line list rows: the customer's name in the main text and the
 * street address in the secondary text. Rows handed back for reuse keep their EntryHolder in the
 * view tag, so findViewById only runs when a row is first inflated. The list given to the
 * constructor backs the ArrayAdapter and is also read directly by getView.
 */
package solribex.Elmelio.projects.customers.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItemUsingObjects;
import solribex.Elmelio.foundation.data.models.Customer;

public class CustomerAdapter extends ArrayAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<EntryItemUsingObjects> items;

    @SuppressWarnings("unchecked")
    public CustomerAdapter(Context context, ArrayList<EntryItemUsingObjects> data) {
        // Resource 0 is passed because getView inflates its own row layout and never uses
        // ArrayAdapter's default view.
        super(context, 0, data);
        this.context = context;
        this.items = data;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        EntryItemUsingObjects item = items.get(position);
        // Check if an existing view is being reused, otherwise inflate the view
        EntryHolder viewHolder; // view lookup cache stored in tag

        // A null entry skips binding, so convertView is returned exactly as it was passed in.
        if (item != null) {

            // A new row gets its holder here; a reused row already carries one in its tag from
            // this branch.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listview_default_row_item, null);

                viewHolder = new EntryHolder();
                viewHolder.mainTextView = (TextView) convertView.findViewById(R.id.list_view_item_main_text);
                viewHolder.secondaryTextView = (TextView) convertView.findViewById(R.id.list_view_item_secondary_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (EntryHolder) convertView.getTag();
            }

            // Set the data into the view elements

            viewHolder.mainTextView.setText(((Customer) item.getObject()).realmGet$name());

            viewHolder.secondaryTextView.setText(((Customer) item.getObject()).realmGet$street_address());
        }
        return convertView;
    }

    /**
     * View lookup cache: holds the two text views found once per inflated row.
     */
    public static class EntryHolder {
        TextView mainTextView;
        TextView secondaryTextView;
    }
}
