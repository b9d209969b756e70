package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public final class CustomListviewRowBinding implements ViewBinding {
    /**
     * Root of the inflated row; the same object is also exposed as customListRowContainer.
     */
    private final LinearLayout rootView;

    /**
     * The root {@link LinearLayout} of the row.
     */
    public final LinearLayout customListRowContainer;

    /**
     * The {@link ImageView} for the {@code imageView} ID.
     */
    public final ImageView imageView;

    /**
     * The {@link ImageView} for the {@code listview_company_imageView} ID.
     */
    public final ImageView listviewCompanyImageView;

    /**
     * The {@link EditText} for the {@code listview_company_textField} ID.
     */
    public final EditText listviewCompanyTextField;

    /**
     * The {@link TextView} for the {@code listview_company_textLabel} ID.
     */
    public final TextView listviewCompanyTextLabel;

    private CustomListviewRowBinding(LinearLayout rootView, LinearLayout customListRowContainer,
            ImageView imageView, ImageView listviewCompanyImageView,
            EditText listviewCompanyTextField, TextView listviewCompanyTextLabel) {
        this.rootView = rootView;
        this.customListRowContainer = customListRowContainer;
        this.imageView = imageView;
        this.listviewCompanyImageView = listviewCompanyImageView;
        this.listviewCompanyTextField = listviewCompanyTextField;
        this.listviewCompanyTextLabel = listviewCompanyTextLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the layout for a {@link LinearLayout} using the layout inflater.
     */
    @NonNull
    public static CustomListviewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the layout for a {@link LinearLayout} using the layout inflater.
     *
     * @param attachToParent When true, the inflated layout is attached to the parent view. If false, the
     *     layout is inflated but not attached to the parent view.
     */
    @NonNull
    public static CustomListviewRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is done separately below so bind gets the
        // row root and not the parent.
        View root = inflater.inflate(R.layout.custom_listview_row, parent, false);
        // With attachToParent true a null parent throws NullPointerException here.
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
    public static CustomListviewRowBinding bind(@NonNull View rootView) {
        // Records the ID being looked up, so the exception after a break names the child that is
        // missing.
        int id;
        // The root has no separate lookup; it is cast up front, and a root that is not a
        // LinearLayout throws ClassCastException before any child is checked.
        LinearLayout customListRowContainer = (LinearLayout) rootView;
        // Lookups run in the order shown, and the first missing child ends the block and reaches
        // the throw below.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.listview_company_imageView;
            ImageView listviewCompanyImageView = ViewBindings.findChildViewById(rootView, id);
            if (listviewCompanyImageView == null) {
                break missingId;
            }

            id = R.id.listview_company_textField;
            EditText listviewCompanyTextField = ViewBindings.findChildViewById(rootView, id);
            if (listviewCompanyTextField == null) {
                break missingId;
            }

            id = R.id.listview_company_textLabel;
            TextView listviewCompanyTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (listviewCompanyTextLabel == null) {
                break missingId;
            }

            return new CustomListviewRowBinding((LinearLayout) rootView, customListRowContainer,
                    imageView, listviewCompanyImageView, listviewCompanyTextField,
                    listviewCompanyTextLabel);
        }
        // Turns the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
