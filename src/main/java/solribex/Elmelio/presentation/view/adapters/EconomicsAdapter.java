/*
 * Fills a ListView with one text row per entry, showing each entry's title. getView inflates the
 * economics row layout only when no recycled view is passed in. It keeps the row's text view in a
 * holder set as the view tag, so a reused row skips the lookup and only has its text replaced.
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
import solribex.Elmelio.presentation.model.EntryItem;

public class EconomicsAdapter extends ArrayAdapter {


    private Context context;
    private LayoutInflater vi;
    private ArrayList<EntryItem> items;

    public EconomicsAdapter(Context context, ArrayList<EntryItem> items) {
        super(context, 0, items);

        this.context = context;
        this.items = items;
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null entry skips binding and returns convertView unchanged, which is null when no
        // recycled view was passed in.
        final EntryItem i = (EntryItem) items.get(position);
        if (i != null) {
            if (convertView == null) {
                convertView = vi.inflate(R.layout.listview_economics_row, null);
                final EntryHolder entryHolder = new EntryHolder();
                entryHolder.textView = convertView.findViewById(R.id.economics_textview);
                convertView.setTag(entryHolder);
            }
            ((EntryHolder) convertView.getTag()).textView.setText(i.getTitle());
        }

        return convertView;
    }

    public static class EntryHolder {
        TextView textView;
    }
}
