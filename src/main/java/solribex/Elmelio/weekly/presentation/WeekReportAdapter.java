/*
 * Shows a list of year section rows and week rows, where each week row gives the week number and
 * its total hours. Rows come straight from the list passed in, which is also handed to
 * ArrayAdapter. The two view types let the ListView recycle each kind of row only into rows of the
 * same kind.
 */
package solribex.Elmelio.weekly.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItemUsingObjects;
import solribex.Elmelio.foundation.android.presentation.utils.Item;
import solribex.Elmelio.foundation.android.presentation.utils.SectionItem;

public class WeekReportAdapter extends ArrayAdapter {
    private final int YEAR_VIEW_TYPE = 0;
    private final int WEEK_VIEW_TYPE = 1;

    private final ArrayList<Item> items;

    public WeekReportAdapter(Context context, ArrayList<Item> items) {
        // The resource id is 0 because getView inflates its own layouts. The adapter keeps the
        // same list reference it passes to the superclass.
        super(context, 0, items);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only items whose class is exactly EntryItemUsingObjects count as week rows. Sections and
        // anything else, including subclasses, use the year layout.
        if (getItem(position).getClass().equals(EntryItemUsingObjects.class)) {
            return WEEK_VIEW_TYPE;
        } else {
            return YEAR_VIEW_TYPE;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Item item = items.get(position);
        View v = convertView;
        TextView mainTextView;
        TextView subTextView;

        if (item != null && item.isSection()) {
            // A layout is inflated only when convertView is missing. With two view types, the
            // ListView passes back only a view of this row's own type, so reuse needs no tag
            // check.
            if (v == null && getItemViewType(position) == YEAR_VIEW_TYPE) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                v = inflater.inflate(R.layout.custom_listview_section, null);
            }

            TextView textView = v.findViewById(R.id.list_item_section_text);
            textView.setText(((SectionItem) item).getTitle());
        } else {
            if (v == null && getItemViewType(position) == WEEK_VIEW_TYPE) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                v = inflater.inflate(R.layout.listview_default_row_item, null);
            }

            Week week = (Week) ((EntryItemUsingObjects)item).getObject();
            mainTextView = v.findViewById(R.id.list_view_item_main_text);
            subTextView = v.findViewById(R.id.list_view_item_secondary_text);

            mainTextView.setText(getContext().getString(R.string.week) + " " + week.weekNumber);
            // Total hours use two decimals followed by the lowercased plural hour string, whatever
            // the amount, so 37.5 shows as 37.50 followed by that word.
            subTextView.setText(new DecimalFormat(
                    "0.00").format(week.totalHours) + " " + getContext().getString(R.string.hour_plural).toLowerCase());
        }

        return v;
    }

    public static class SectionHolder {
        TextView textView;
    }

    public static class EntryHolder {

        TextView titleTextView;

        TextView bodyTextView;
    }
}
