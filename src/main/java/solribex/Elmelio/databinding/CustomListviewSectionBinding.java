package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * A view binding for {@link LinearLayout}.
 */
public final class CustomListviewSectionBinding implements ViewBinding {
    /**
     * Root of the section layout; also exposed as sectionLayout.
     */
    private final LinearLayout rootView;

    /**
     * The {@link TextView} for the {@code list_item_section_text} ID.
     */
    public final TextView listItemSectionText;

    /**
     * The root {@link LinearLayout} of the section.
     */
    public final LinearLayout sectionLayout;

    private CustomListviewSectionBinding(LinearLayout rootView, TextView listItemSectionText,
            LinearLayout sectionLayout) {
        this.rootView = rootView;
        this.listItemSectionText = listItemSectionText;
        this.sectionLayout = sectionLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the layout for a {@link LinearLayout} using the layout inflater.
     */
    @NonNull
    public static CustomListviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the layout for a {@link LinearLayout} using the layout inflater.
     *
     * @param attachToParent When true, the inflated layout is attached to the parent view. If false, the
     *     layout is inflated but not attached to the parent view.
     */
    @NonNull
    public static CustomListviewSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the section root; attaching, if asked
        // for, follows below.
        View root = inflater.inflate(R.layout.custom_listview_section, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view to an instance of this class.
     *
     * @throws NullPointerException if a required child view is missing from {@code rootView}.
     */
    @NonNull
    public static CustomListviewSectionBinding bind(@NonNull View rootView) {
        int id;
        // Only the text view is looked up; a missing one breaks out to the throw below.
        missingId: {
            id = R.id.list_item_section_text;
            TextView listItemSectionText = ViewBindings.findChildViewById(rootView, id);
            if (listItemSectionText == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, so this cast cannot fail a lookup
            // but throws ClassCastException for a non-LinearLayout root.
            LinearLayout sectionLayout = (LinearLayout) rootView;

            return new CustomListviewSectionBinding((LinearLayout) rootView, listItemSectionText,
                    sectionLayout);
        }
        // Names the missing view by resource name rather than raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
