package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class CustomMenuListRowBinding implements ViewBinding {
    /**
     * Root of the inflated row, the same object that is exposed as menuRow.
     */
    private final LinearLayout rootView;

    /**
     * The {@link ImageView} for the {@code menu_button_imageview} ID.
     */
    public final ImageView menuButtonImageview;

    /**
     * The {@link LinearLayout} for the {@code menu_button_imageview_container} ID.
     */
    public final LinearLayout menuButtonImageviewContainer;

    /**
     * The {@link ImageView} for the {@code menu_icon_imageview} ID.
     */
    public final ImageView menuIconImageview;

    /**
     * The {@link LinearLayout} for the {@code menu_icon_imageview_container} ID.
     */
    public final LinearLayout menuIconImageviewContainer;

    /**
     * The root {@link LinearLayout} of the row.
     */
    public final LinearLayout menuRow;

    /**
     * The {@link TextView} for the {@code menu_textview} ID.
     */
    public final TextView menuTextview;

    /**
     * Private; bind is the only path that builds an instance, after all children are found.
     */
    private CustomMenuListRowBinding(LinearLayout rootView, ImageView menuButtonImageview,
            LinearLayout menuButtonImageviewContainer, ImageView menuIconImageview,
            LinearLayout menuIconImageviewContainer, LinearLayout menuRow, TextView menuTextview) {
        this.rootView = rootView;
        this.menuButtonImageview = menuButtonImageview;
        this.menuButtonImageviewContainer = menuButtonImageviewContainer;
        this.menuIconImageview = menuIconImageview;
        this.menuIconImageviewContainer = menuIconImageviewContainer;
        this.menuRow = menuRow;
        this.menuTextview = menuTextview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the layout for a {@link LinearLayout} using the layout inflater.
     */
    @NonNull
    public static CustomMenuListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the layout for a {@link LinearLayout} using the layout inflater.
     *
     * @param attachToParent When true, the inflated layout is attached to the parent view. If false, the
     *     layout is inflated but not attached to the parent view.
     */
    @NonNull
    public static CustomMenuListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the row root; attaching happens below only on
        // request.
        View root = inflater.inflate(R.layout.custom_menu_list_row, parent, false);
        // With attachToParent true a null parent throws NullPointerException.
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
    public static CustomMenuListRowBinding bind(@NonNull View rootView) {
        // Tracks the current ID so the message after a break names the failing child.
        int id;
        // Children are checked in order; the first one missing leaves the block and reaches the
        // throw.
        missingId: {
            id = R.id.menu_button_imageview;
            ImageView menuButtonImageview = ViewBindings.findChildViewById(rootView, id);
            if (menuButtonImageview == null) {
                break missingId;
            }

            id = R.id.menu_button_imageview_container;
            LinearLayout menuButtonImageviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuButtonImageviewContainer == null) {
                break missingId;
            }

            id = R.id.menu_icon_imageview;
            ImageView menuIconImageview = ViewBindings.findChildViewById(rootView, id);
            if (menuIconImageview == null) {
                break missingId;
            }

            id = R.id.menu_icon_imageview_container;
            LinearLayout menuIconImageviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuIconImageviewContainer == null) {
                break missingId;
            }

            // menuRow is the root, not a looked-up child, so no ID is set for it; a
            // non-LinearLayout root throws ClassCastException here.
            LinearLayout menuRow = (LinearLayout) rootView;

            id = R.id.menu_textview;
            TextView menuTextview = ViewBindings.findChildViewById(rootView, id);
            if (menuTextview == null) {
                break missingId;
            }

            return new CustomMenuListRowBinding((LinearLayout) rootView, menuButtonImageview,
                    menuButtonImageviewContainer, menuIconImageview, menuIconImageviewContainer,
                    menuRow, menuTextview);
        }
        // Resolves the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
