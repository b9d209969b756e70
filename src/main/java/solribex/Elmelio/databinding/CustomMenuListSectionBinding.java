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
public final class CustomMenuListSectionBinding implements ViewBinding {
    /**
     * Root of the section layout, also exposed as sectionLayout.
     */
    private final LinearLayout rootView;

    /**
     * The {@link TextView} for the {@code menu_list_item_section_text} ID.
     */
    public final TextView menuListItemSectionText;

    /**
     * The root {@link LinearLayout} of the section.
     */
    public final LinearLayout sectionLayout;

    private CustomMenuListSectionBinding(LinearLayout rootView, TextView menuListItemSectionText,
            LinearLayout sectionLayout) {
        this.rootView = rootView;
        this.menuListItemSectionText = menuListItemSectionText;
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
    public static CustomMenuListSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the layout for a {@link LinearLayout} using the layout inflater.
     *
     * @param attachToParent When true, the inflated layout is attached to the parent view. If false, the
     *     layout is inflated but not attached to the parent view.
     */
    @NonNull
    public static CustomMenuListSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the section root and not the parent.
        View root = inflater.inflate(R.layout.custom_menu_list_section, parent, false);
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
    public static CustomMenuListSectionBinding bind(@NonNull View rootView) {
        int id;
        // One required child; if it is missing, control breaks to the throw below.
        missingId: {
            id = R.id.menu_list_item_section_text;
            TextView menuListItemSectionText = ViewBindings.findChildViewById(rootView, id);
            if (menuListItemSectionText == null) {
                break missingId;
            }

            // Cast from the root, so it needs no lookup; throws ClassCastException if the root is
            // not a LinearLayout.
            LinearLayout sectionLayout = (LinearLayout) rootView;

            return new CustomMenuListSectionBinding((LinearLayout) rootView, menuListItemSectionText,
                    sectionLayout);
        }
        // Gives the resource name of the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
