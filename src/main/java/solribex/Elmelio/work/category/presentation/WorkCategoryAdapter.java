/*
 * Adapts a list of entry items holding category models into rows. Each row shows the category's
 * name and, when it has a color, a circle tinted with that color.
 */
package solribex.Elmelio.work.category.presentation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import solribex.Elmelio.databinding.WorkCategoryListItemBinding;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItemUsingObjects;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;

/**
 * Shows each category's name next to a circle in the category's color.
 */
public class WorkCategoryAdapter extends ArrayAdapter<EntryItemUsingObjects> {

    public WorkCategoryAdapter(Context context, ArrayList<EntryItemUsingObjects> data) {
        super(context, 0, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row by binding to it instead of inflating a new layout.
        WorkCategoryListItemBinding binding = convertView == null
                ? WorkCategoryListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : WorkCategoryListItemBinding.bind(convertView);
        // Every item's object must be a CategoryPresentationModel, or the cast throws.
        CategoryPresentationModel category = (CategoryPresentationModel) getItem(position).getObject();

        binding.workCategoryListItemName.setText(category.name);
        // A null color skips the tint. MULTIPLY combines the circle drawable with the color, whose
        // alpha comes from Utility.getColorWithAlpha.
        if (category.color != null) {
            binding.workCategoryListItemCircleColor.setColorFilter(Utility.getColorWithAlpha(category.color), PorterDuff.Mode.MULTIPLY);
        }
        return binding.getRoot();
    }
}
