package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class CustomActionbarLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast from the bound view in bind; getRoot returns it, and it is
     * the only reference to the whole tree.
     */
    private final LinearLayout rootView;

    /**
     * The {@link ImageView} for the {@code custom_actionbar_left_imageview} ID.
     */
    public final ImageView customActionbarLeftImageview;

    /**
     * The {@link Button} for the {@code custom_actionbar_right_button} ID.
     */
    public final Button customActionbarRightButton;

    /**
     * The {@link ImageView} for the {@code custom_actionbar_right_imageview} ID.
     */
    public final ImageView customActionbarRightImageview;

    /**
     * The {@link ImageView} for the {@code custom_actionbar_right_imageview2} ID.
     */
    public final ImageView customActionbarRightImageview2;

    /**
     * The {@link LinearLayout} for the {@code custom_actionbar_right_layout} ID.
     */
    public final LinearLayout customActionbarRightLayout;

    /**
     * The {@link TextView} for the {@code custom_actionbar_title} ID.
     */
    public final TextView customActionbarTitle;

    /**
     * Private so that instances come only from bind, after every required child view has been
     * checked as non-null.
     */
    private CustomActionbarLayoutBinding(LinearLayout rootView, ImageView customActionbarLeftImageview,
            Button customActionbarRightButton, ImageView customActionbarRightImageview,
            ImageView customActionbarRightImageview2, LinearLayout customActionbarRightLayout,
            TextView customActionbarTitle) {
        this.rootView = rootView;
        this.customActionbarLeftImageview = customActionbarLeftImageview;
        this.customActionbarRightButton = customActionbarRightButton;
        this.customActionbarRightImageview = customActionbarRightImageview;
        this.customActionbarRightImageview2 = customActionbarRightImageview2;
        this.customActionbarRightLayout = customActionbarRightLayout;
        this.customActionbarTitle = customActionbarTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the layout for a {@link LinearLayout} using the layout inflater.
     */
    @NonNull
    public static CustomActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the layout for a {@link LinearLayout} using the layout inflater.
     *
     * @param attachToParent When true, the inflated layout is attached to the parent view. If false, the
     *     layout is inflated but not attached to the parent view.
     */
    @NonNull
    public static CustomActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so parent only supplies layout
        // params and the inflated root, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.custom_actionbar_layout, parent, false);
        // Passing true with a null parent throws NullPointerException at addView, since parent is
        // nullable here.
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
    public static CustomActionbarLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the child that was not
        // found.
        int id;
        // Every break leaves this block and reaches the throw below; only a full run of lookups
        // reaches the return.
        missingId: {
            id = R.id.custom_actionbar_left_imageview;
            ImageView customActionbarLeftImageview = ViewBindings.findChildViewById(rootView, id);
            if (customActionbarLeftImageview == null) {
                break missingId;
            }

            id = R.id.custom_actionbar_right_button;
            Button customActionbarRightButton = ViewBindings.findChildViewById(rootView, id);
            if (customActionbarRightButton == null) {
                break missingId;
            }

            id = R.id.custom_actionbar_right_imageview;
            ImageView customActionbarRightImageview = ViewBindings.findChildViewById(rootView, id);
            if (customActionbarRightImageview == null) {
                break missingId;
            }

            id = R.id.custom_actionbar_right_imageview2;
            ImageView customActionbarRightImageview2 = ViewBindings.findChildViewById(rootView, id);
            if (customActionbarRightImageview2 == null) {
                break missingId;
            }

            id = R.id.custom_actionbar_right_layout;
            LinearLayout customActionbarRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (customActionbarRightLayout == null) {
                break missingId;
            }

            id = R.id.custom_actionbar_title;
            TextView customActionbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (customActionbarTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
            return new CustomActionbarLayoutBinding((LinearLayout) rootView,
                    customActionbarLeftImageview, customActionbarRightButton,
                    customActionbarRightImageview, customActionbarRightImageview2,
                    customActionbarRightLayout, customActionbarTitle);
        }
        // Resolves the numeric ID to its resource name, so the message names the missing view in
        // readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
