/*
 * Adapts entry items holding work type models into list rows that show each type's name; the row
 * layout supplies everything else.
 */
package solribex.Elmelio.work.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import solribex.Elmelio.databinding.WorkTypeListItemBinding;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItemUsingObjects;

/**
 * Shows each work type's name; the plus icon marks the row as the way to add a report of it.
 */
public class WorkTypesAdapter extends ArrayAdapter<EntryItemUsingObjects> {

    public WorkTypesAdapter(Context context, ArrayList<EntryItemUsingObjects> data) {
        super(context, 0, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again.
        WorkTypeListItemBinding binding = convertView == null
                ? WorkTypeListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : WorkTypeListItemBinding.bind(convertView);
        // Each item's object must be a WorkTypePresentationModel, or the cast throws.
        WorkTypePresentationModel workType = (WorkTypePresentationModel) getItem(position).getObject();

        // Only the name is set per row, so anything else in the row layout looks the same on every
        // row.
        binding.workTypeListItemName.setText(workType.name);
        return binding.getRoot();
    }
}
