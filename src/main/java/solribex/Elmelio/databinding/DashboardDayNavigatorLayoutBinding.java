package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;
import solribex.Elmelio.dashboard.presentation.dashboardcalendar.weekcalendar.WeekLinearLayout;

/**
 * A view binding for {@link View}.
 */
public final class DashboardDayNavigatorLayoutBinding implements ViewBinding {
    /**
     * The parent passed to inflate, not a view created by this layout; the layout's views are
     * added into that parent.
     */
    private final View rootView;

    /**
     * The {@link ImageView} for the {@code day_navigator_selector_image_view} ID.
     */
    public final ImageView dayNavigatorSelectorImageView;

    /**
     * The {@link ProgressBar} for the {@code days_progress_spinner} ID.
     */
    public final ProgressBar daysProgressSpinner;

    /**
     * The {@link WeekLinearLayout} for the {@code week_linear_layout} ID.
     */
    public final WeekLinearLayout weekLinearLayout;

    /**
     * Private; built only by bind once all three children are found.
     */
    private DashboardDayNavigatorLayoutBinding(View rootView,
            ImageView dayNavigatorSelectorImageView, ProgressBar daysProgressSpinner,
            WeekLinearLayout weekLinearLayout) {
        this.rootView = rootView;
        this.dayNavigatorSelectorImageView = dayNavigatorSelectorImageView;
        this.daysProgressSpinner = daysProgressSpinner;
        this.weekLinearLayout = weekLinearLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout into {@code parent} and bind it.
     *
     * @throws NullPointerException if {@code parent} is {@code null}.
     */
    @NonNull
    public static DashboardDayNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because this layout can only be inflated into a parent, unlike the
        // other bindings which allow null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches to parent, so it returns parent; the layout's views become
        // children of parent.
        inflater.inflate(R.layout.dashboard_day_navigator_layout, parent);
        // Binds the parent, so lookups search the whole parent and its subtree for the IDs.
        return bind(parent);
    }

    /**
     * Bind a view to an instance of this class.
     *
     * @throws NullPointerException if a required child view is missing from {@code rootView}.
     */
    @NonNull
    public static DashboardDayNavigatorLayoutBinding bind(@NonNull View rootView) {
        // Holds the current lookup's ID for the message after a break.
        int id;
        // Each missing child breaks to the throw; rootView is kept as a plain View, so no cast is
        // done here.
        missingId: {
            id = R.id.day_navigator_selector_image_view;
            ImageView dayNavigatorSelectorImageView = ViewBindings.findChildViewById(rootView, id);
            if (dayNavigatorSelectorImageView == null) {
                break missingId;
            }

            id = R.id.days_progress_spinner;
            ProgressBar daysProgressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (daysProgressSpinner == null) {
                break missingId;
            }

            id = R.id.week_linear_layout;
            WeekLinearLayout weekLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (weekLinearLayout == null) {
                break missingId;
            }

            return new DashboardDayNavigatorLayoutBinding(rootView, dayNavigatorSelectorImageView,
                    daysProgressSpinner, weekLinearLayout);
        }
        // Reports the missing view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
