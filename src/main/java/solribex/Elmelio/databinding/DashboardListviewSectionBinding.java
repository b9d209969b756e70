package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class DashboardListviewSectionBinding implements ViewBinding {
    /**
     * Root of the inflated section, also exposed as sectionLayout.
     */
    private final RelativeLayout rootView;

    /**
     * The {@link View} for the {@code dashboard_section_separator} ID.
     */
    public final View dashboardSectionSeparator;

    /**
     * The {@link TextView} for the {@code list_item_section_bodytext} ID.
     */
    public final TextView listItemSectionBodytext;

    /**
     * The {@link ImageView} for the {@code list_item_section_imageview} ID.
     */
    public final ImageView listItemSectionImageview;

    /**
     * The {@link ImageView} for the {@code list_item_section_left_imageView} ID.
     */
    public final ImageView listItemSectionLeftImageView;

    /**
     * The {@link ImageView} for the {@code list_item_section_right_imageView} ID.
     */
    public final ImageView listItemSectionRightImageView;

    /**
     * The {@link TextView} for the {@code list_item_section_titletext} ID.
     */
    public final TextView listItemSectionTitletext;

    /**
     * The root {@link RelativeLayout} of the section.
     */
    public final RelativeLayout sectionLayout;

    /**
     * Private; bind constructs it only after all six children are found.
     */
    private DashboardListviewSectionBinding(RelativeLayout rootView,
            View dashboardSectionSeparator, TextView listItemSectionBodytext,
            ImageView listItemSectionImageview, ImageView listItemSectionLeftImageView,
            ImageView listItemSectionRightImageView, TextView listItemSectionTitletext,
            RelativeLayout sectionLayout) {
        this.rootView = rootView;
        this.dashboardSectionSeparator = dashboardSectionSeparator;
        this.listItemSectionBodytext = listItemSectionBodytext;
        this.listItemSectionImageview = listItemSectionImageview;
        this.listItemSectionLeftImageView = listItemSectionLeftImageView;
        this.listItemSectionRightImageView = listItemSectionRightImageView;
        this.listItemSectionTitletext = listItemSectionTitletext;
        this.sectionLayout = sectionLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the layout for a {@link RelativeLayout} using the layout inflater.
     */
    @NonNull
    public static DashboardListviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the layout for a {@link RelativeLayout} using the layout inflater.
     *
     * @param attachToParent When true, the inflated layout is attached to the parent view. If false, the
     *     layout is inflated but not attached to the parent view.
     */
    @NonNull
    public static DashboardListviewSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the section root; attaching, if asked for,
        // follows below.
        View root = inflater.inflate(R.layout.dashboard_listview_section, parent, false);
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
    public static DashboardListviewSectionBinding bind(@NonNull View rootView) {
        // Records each ID before its lookup so the message after a break names the missing child.
        int id;
        // The first missing child ends the block; only a complete run reaches the return.
        missingId: {
            id = R.id.dashboard_section_separator;
            View dashboardSectionSeparator = ViewBindings.findChildViewById(rootView, id);
            if (dashboardSectionSeparator == null) {
                break missingId;
            }

            id = R.id.list_item_section_bodytext;
            TextView listItemSectionBodytext = ViewBindings.findChildViewById(rootView, id);
            if (listItemSectionBodytext == null) {
                break missingId;
            }

            id = R.id.list_item_section_imageview;
            ImageView listItemSectionImageview = ViewBindings.findChildViewById(rootView, id);
            if (listItemSectionImageview == null) {
                break missingId;
            }

            id = R.id.list_item_section_left_imageView;
            ImageView listItemSectionLeftImageView = ViewBindings.findChildViewById(rootView, id);
            if (listItemSectionLeftImageView == null) {
                break missingId;
            }

            id = R.id.list_item_section_right_imageView;
            ImageView listItemSectionRightImageView = ViewBindings.findChildViewById(rootView, id);
            if (listItemSectionRightImageView == null) {
                break missingId;
            }

            id = R.id.list_item_section_titletext;
            TextView listItemSectionTitletext = ViewBindings.findChildViewById(rootView, id);
            if (listItemSectionTitletext == null) {
                break missingId;
            }

            // Cast from the root after all lookups, so a missing child is reported before a wrong
            // root type raises ClassCastException.
            RelativeLayout sectionLayout = (RelativeLayout) rootView;

            return new DashboardListviewSectionBinding((RelativeLayout) rootView,
                    dashboardSectionSeparator, listItemSectionBodytext, listItemSectionImageview,
                    listItemSectionLeftImageView, listItemSectionRightImageView,
                    listItemSectionTitletext, sectionLayout);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
