/*
 * Binds four views of a Dashboard_Fragment by id and attaches a debounced click listener to the
 * timer view that calls the fragment's onTimerClick. The timer view is kept in a field so unbind
 * can remove that listener after nulling the fragment's fields. Calling unbind twice throws,
 * because target is cleared on the first call.
 */
package solribex.Elmelio.presentation.view.fragments.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.view.components.DaysNavigatorFrameLayout;
import solribex.Elmelio.presentation.view.components.StopwatchSwipeRevealLayout;

public class Dashboard_Fragment_ViewBinding implements Unbinder {
  private Dashboard_Fragment target;

  private View timerView;

  public Dashboard_Fragment_ViewBinding(final Dashboard_Fragment target, View source) {
    this.target = target;

    target.daysNavigatorLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_days_navigator_layout, "field 'daysNavigatorLayout'", DaysNavigatorFrameLayout.class);
    target.workReportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.dashboard_work_report_recycler_view, "field 'workReportsRecyclerView'", RecyclerView.class);
    // The timer is found as a plain View first because the same view serves both as the fragment's
    // timer field and as the click target.
    View view = Utils.findRequiredView(source, R.id.dashboard_timer, "field 'timer' and method 'onTimerClick'");
    target.timer = Utils.castView(view, R.id.dashboard_timer, "field 'timer'", StopwatchSwipeRevealLayout.class);
    timerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTimerClick();
      }
    });
    target.terminalRow = Utils.findRequiredViewAsType(source, R.id.dashboard_terminal_row, "field 'terminalRow'", StopwatchSwipeRevealLayout.class);
  }

  @Override
  public void unbind() {
    Dashboard_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daysNavigatorLayout = null;
    target.workReportsRecyclerView = null;
    target.timer = null;
    target.terminalRow = null;

    // The listener holds a reference to the fragment, so removing it here stops the view from
    // keeping the fragment alive after unbinding.
    timerView.setOnClickListener(null);
    timerView = null;
  }
}
