/*
 * Adapts the autocomplete EntryItems to single-line list rows, showing each item's title in a row
 * view that can be reused.
 */
package solribex.Elmelio.mileage.directions.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItem;

public class GooglePlacesAdapter extends ArrayAdapter {

    private final ArrayList<EntryItem> items;
    private final Context context;
    private final LayoutInflater vi;

    public GooglePlacesAdapter(Context context, ArrayList<EntryItem> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        this.vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final EntryItem i = (EntryItem) items.get(position);
        if (i != null) {
            EntryHolder holder = null;
            // Inflates a row only when no recycled view is offered, keeping its TextView in an
            // EntryHolder tag so reused rows skip findViewById.
            if (convertView == null) {
                convertView = vi.inflate(R.layout.listview_economics_row, null);

                holder = new EntryHolder();
                holder.textView = (TextView)convertView.findViewById(R.id.economics_textview);

                convertView.setTag(holder);

            } else {
                holder = (EntryHolder) convertView.getTag();
            }

            // Shows the title, which is the same string the activity returns when this row is
            // tapped.
            holder.textView.setText(i.getTitle());
        }

        return convertView;
    }

    /**
     * Holds the row's one TextView so it is looked up only once per inflated row.
     */
    public static class EntryHolder {
        TextView textView;
    }
}
