/*
 * Fills a ListView with one row per entry, showing the wrapped customer's name above its street
 * address. The constructor keeps the entry list and a layout inflater. getView inflates a row only
 * when no recycled view is passed in, and it stores the row's two text views in a holder set as
 * the view tag. Recycled rows then only have their texts replaced, with no further view lookups.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Customer;
import solribex.Elmelio.presentation.model.EntryItemUsingObjects;

public class CustomerAdapter extends ArrayAdapter {

    private Context context;
    private LayoutInflater vi;
    private ArrayList<EntryItemUsingObjects> items;

    public CustomerAdapter(Context context, ArrayList<EntryItemUsingObjects> items) {
        super(context, 0, items);

        this.context = context;
        this.items = items;
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The wrapped object is cast to Customer below, so an entry holding any other type throws
        // a ClassCastException. A null entry skips binding and returns convertView as passed in.
        final EntryItemUsingObjects i = (EntryItemUsingObjects) items.get(position);
        if (i != null) {
            if (convertView == null) {
                convertView = vi.inflate(R.layout.listview_default_row_item, null);
                final EntryHolder entryHolder = new EntryHolder();
                entryHolder.mainTextView = convertView.findViewById(R.id.list_view_item_main_text);
                entryHolder.secondaryTextView = convertView.findViewById(R.id.list_view_item_secondary_text);
                convertView.setTag(entryHolder);
            }
            ((EntryHolder) convertView.getTag()).mainTextView.setText(((Customer) i.getObject()).realmGet$name());
            ((EntryHolder) convertView.getTag()).secondaryTextView.setText(((Customer) i.getObject()).realmGet$street_address());
        }

        return convertView;
    }

    public static class EntryHolder {
        TextView mainTextView;
        TextView secondaryTextView;
    }
}
