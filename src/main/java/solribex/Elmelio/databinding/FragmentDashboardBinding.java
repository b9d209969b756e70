/*
 * Gives typed access to the fragment_dashboard layout. This covers its calendar frame, the month
 * and week navigators, a ComposeView for the day, two start/stop rows, a work-report list with its
 * empty-state text and a swipe-refresh container with its child frame. bind resolves each view in
 * a fixed order and stops at the first one missing. The two included rows become nested
 * DashboardStartStopRowBinding instances. dashboardLayout is not looked up at all: it is the
 * LinearLayout root itself, so it and getRoot() return the same object. Both inflate overloads end
 * in bind.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;
import solribex.Elmelio.dashboard.presentation.dashboardcalendar.monthcalendar.DashboardMonthCalendar;
import solribex.Elmelio.dashboard.presentation.dashboardcalendar.weekcalendar.DaysNavigatorFrameLayout;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dashboardCalendarsFrameLayout;

  @NonNull
  public final ComposeView dashboardComposeDayView;

  @NonNull
  public final DaysNavigatorFrameLayout dashboardDaysNavigatorLayout;

  /**
   * Holds the root view, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout dashboardLayout;

  @NonNull
  public final DashboardMonthCalendar dashboardMonthsNavigator;

  /**
   * This field and dashboardTimer both wrap the same row layout type. They are told apart only by
   * their include ids, dashboard_terminal_row and dashboard_timer, and each gets its own binding
   * instance.
   */
  @NonNull
  public final DashboardStartStopRowBinding dashboardTerminalRow;

  @NonNull
  public final DashboardStartStopRowBinding dashboardTimer;

  @NonNull
  public final RecyclerView dashboardWorkReportRecyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeRefreshLayout fragmentSwipeRefreshLayout;

  @NonNull
  public final FrameLayout refreshLayoutChild;

  /**
   * Private, with bind as the only caller, which fills all twelve parameters only after every
   * lookup succeeds.
   */
  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dashboardCalendarsFrameLayout,
      @NonNull ComposeView dashboardComposeDayView,
      @NonNull DaysNavigatorFrameLayout dashboardDaysNavigatorLayout,
      @NonNull LinearLayout dashboardLayout,
      @NonNull DashboardMonthCalendar dashboardMonthsNavigator,
      @NonNull DashboardStartStopRowBinding dashboardTerminalRow,
      @NonNull DashboardStartStopRowBinding dashboardTimer,
      @NonNull RecyclerView dashboardWorkReportRecyclerView, @NonNull TextView emptyView,
      @NonNull SwipeRefreshLayout fragmentSwipeRefreshLayout,
      @NonNull FrameLayout refreshLayoutChild) {
    this.rootView = rootView;
    this.dashboardCalendarsFrameLayout = dashboardCalendarsFrameLayout;
    this.dashboardComposeDayView = dashboardComposeDayView;
    this.dashboardDaysNavigatorLayout = dashboardDaysNavigatorLayout;
    this.dashboardLayout = dashboardLayout;
    this.dashboardMonthsNavigator = dashboardMonthsNavigator;
    this.dashboardTerminalRow = dashboardTerminalRow;
    this.dashboardTimer = dashboardTimer;
    this.dashboardWorkReportRecyclerView = dashboardWorkReportRecyclerView;
    this.emptyView = emptyView;
    this.fragmentSwipeRefreshLayout = fragmentSwipeRefreshLayout;
    this.refreshLayoutChild = refreshLayoutChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand if asked. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookups run in this order. If several views are missing, the message names only the
      // first failing one in this sequence.
      id = R.id.dashboard_calendars_frame_layout;
      FrameLayout dashboardCalendarsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCalendarsFrameLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_compose_day_view;
      ComposeView dashboardComposeDayView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardComposeDayView == null) {
        break missingId;
      }

      id = R.id.dashboard_days_navigator_layout;
      DaysNavigatorFrameLayout dashboardDaysNavigatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDaysNavigatorLayout == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so a root-level id cannot be found by lookup.
      // The root is cast instead, and this cast throws if the root is not a LinearLayout.
      LinearLayout dashboardLayout = (LinearLayout) rootView;

      id = R.id.dashboard_months_navigator;
      DashboardMonthCalendar dashboardMonthsNavigator = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMonthsNavigator == null) {
        break missingId;
      }

      id = R.id.dashboard_terminal_row;
      // The included row is found as a plain View and is only then bound as a nested binding.
      View dashboardTerminalRow = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTerminalRow == null) {
        break missingId;
      }
      // Outside the null check, so problems inside the row are left to
      // DashboardStartStopRowBinding.bind.
      DashboardStartStopRowBinding binding_dashboardTerminalRow = DashboardStartStopRowBinding.bind(dashboardTerminalRow);

      id = R.id.dashboard_timer;
      View dashboardTimer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTimer == null) {
        break missingId;
      }
      // A second, separate nested binding over the same row layout, built from the view with id
      // dashboard_timer.
      DashboardStartStopRowBinding binding_dashboardTimer = DashboardStartStopRowBinding.bind(dashboardTimer);

      id = R.id.dashboard_work_report_recycler_view;
      RecyclerView dashboardWorkReportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardWorkReportRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment_swipe_refresh_layout;
      SwipeRefreshLayout fragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout_child;
      // Searched from the root like every other view, even though it sits under the swipe-refresh
      // container.
      FrameLayout refreshLayoutChild = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutChild == null) {
        break missingId;
      }

      // rootView appears twice among the arguments: once as the root and once, through
      // dashboardLayout, as a field.
      return new FragmentDashboardBinding((LinearLayout) rootView, dashboardCalendarsFrameLayout,
          dashboardComposeDayView, dashboardDaysNavigatorLayout, dashboardLayout,
          dashboardMonthsNavigator, binding_dashboardTerminalRow, binding_dashboardTimer,
          dashboardWorkReportRecyclerView, emptyView, fragmentSwipeRefreshLayout,
          refreshLayoutChild);
    }
    // For example, a layout missing the timer include gives a message ending in
    // id/dashboard_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
