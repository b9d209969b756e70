package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * A view binding for {@link RelativeLayout}.
 */
public final class DashboardListviewRowBinding implements ViewBinding {
    /**
     * Root of the inflated row, also exposed as dashboardContent.
     */
    private final RelativeLayout rootView;

    /**
     * The {@link TextView} for the {@code dashboard_body_textLabel} ID.
     */
    public final TextView dashboardBodyTextLabel;

    /**
     * The {@link FrameLayout} for the {@code dashboard_color_layout_placeholder} ID.
     */
    public final FrameLayout dashboardColorLayoutPlaceholder;

    /**
     * The root {@link RelativeLayout} of the row.
     */
    public final RelativeLayout dashboardContent;

    /**
     * The {@link ImageView} for the {@code dashboard_icon_imageView} ID.
     */
    public final ImageView dashboardIconImageView;

    /**
     * The {@link TextView} for the {@code dashboard_subsection_textLabel} ID.
     */
    public final TextView dashboardSubsectionTextLabel;

    /**
     * The {@link TextView} for the {@code dashboard_title_textLabel} ID.
     */
    public final TextView dashboardTitleTextLabel;

    /**
     * The {@link ImageView} for the {@code dashboard_work_color_circle_image} ID.
     */
    public final ImageView dashboardWorkColorCircleImage;

    /**
     * The {@link ImageView} for the {@code dashboard_work_is_approved_image_view} ID.
     */
    public final ImageView dashboardWorkIsApprovedImageView;

    /**
     * Private so every instance comes from bind with all eight views non-null.
     */
    private DashboardListviewRowBinding(RelativeLayout rootView, TextView dashboardBodyTextLabel,
            FrameLayout dashboardColorLayoutPlaceholder, RelativeLayout dashboardContent,
            ImageView dashboardIconImageView, TextView dashboardSubsectionTextLabel,
            TextView dashboardTitleTextLabel, ImageView dashboardWorkColorCircleImage,
            ImageView dashboardWorkIsApprovedImageView) {
        this.rootView = rootView;
        this.dashboardBodyTextLabel = dashboardBodyTextLabel;
        this.dashboardColorLayoutPlaceholder = dashboardColorLayoutPlaceholder;
        this.dashboardContent = dashboardContent;
        this.dashboardIconImageView = dashboardIconImageView;
        this.dashboardSubsectionTextLabel = dashboardSubsectionTextLabel;
        this.dashboardTitleTextLabel = dashboardTitleTextLabel;
        this.dashboardWorkColorCircleImage = dashboardWorkColorCircleImage;
        this.dashboardWorkIsApprovedImageView = dashboardWorkIsApprovedImageView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the layout for a {@link RelativeLayout} using the layout inflater.
     */
    @NonNull
    public static DashboardListviewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the layout for a {@link RelativeLayout} using the layout inflater.
     *
     * @param attachToParent When true, the inflated layout is attached to the parent view. If false, the
     *     layout is inflated but not attached to the parent view.
     */
    @NonNull
    public static DashboardListviewRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets the row root; attaching follows only when asked for.
        View root = inflater.inflate(R.layout.dashboard_listview_row, parent, false);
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
    public static DashboardListviewRowBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress so the exception names the missing child.
        int id;
        // Lookups follow the order of the fields; the first missing child breaks to the throw
        // below.
        missingId: {
            id = R.id.dashboard_body_textLabel;
            TextView dashboardBodyTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (dashboardBodyTextLabel == null) {
                break missingId;
            }

            id = R.id.dashboard_color_layout_placeholder;
            FrameLayout dashboardColorLayoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (dashboardColorLayoutPlaceholder == null) {
                break missingId;
            }

            // The root itself, so no ID is set; throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout dashboardContent = (RelativeLayout) rootView;

            id = R.id.dashboard_icon_imageView;
            ImageView dashboardIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardIconImageView == null) {
                break missingId;
            }

            id = R.id.dashboard_subsection_textLabel;
            TextView dashboardSubsectionTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (dashboardSubsectionTextLabel == null) {
                break missingId;
            }

            id = R.id.dashboard_title_textLabel;
            TextView dashboardTitleTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (dashboardTitleTextLabel == null) {
                break missingId;
            }

            id = R.id.dashboard_work_color_circle_image;
            ImageView dashboardWorkColorCircleImage = ViewBindings.findChildViewById(rootView, id);
            if (dashboardWorkColorCircleImage == null) {
                break missingId;
            }

            id = R.id.dashboard_work_is_approved_image_view;
            ImageView dashboardWorkIsApprovedImageView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardWorkIsApprovedImageView == null) {
                break missingId;
            }

            return new DashboardListviewRowBinding((RelativeLayout) rootView,
                    dashboardBodyTextLabel, dashboardColorLayoutPlaceholder, dashboardContent,
                    dashboardIconImageView, dashboardSubsectionTextLabel, dashboardTitleTextLabel,
                    dashboardWorkColorCircleImage, dashboardWorkIsApprovedImageView);
        }
        // Names the missing view by resource name instead of the integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
