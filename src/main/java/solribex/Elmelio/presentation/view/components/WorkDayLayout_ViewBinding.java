/*
 * Points WorkDayLayout's four view fields at the views with matching ids under a source view and
 * clears them again on unbind. Each lookup requires that the view exist and have the expected
 * type. unbind clears the target reference first, so calling it a second time throws
 * IllegalStateException.
 */
package solribex.Elmelio.presentation.view.components;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class WorkDayLayout_ViewBinding implements Unbinder {
  private WorkDayLayout target;

  public WorkDayLayout_ViewBinding(WorkDayLayout target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  public WorkDayLayout_ViewBinding(WorkDayLayout target, View source) {
    this.target = target;

    target.dayNameTv = Utils.findRequiredViewAsType(source, R.id.day_name, "field 'dayNameTv'", TextView.class);
    target.totalHoursTv = Utils.findRequiredViewAsType(source, R.id.day_total_hours, "field 'totalHoursTv'", TextView.class);
    target.notificationsCountTv = Utils.findRequiredViewAsType(source, R.id.notification_count_text_view_id, "field 'notificationsCountTv'", TextView.class);
    target.notificationsCountLayout = Utils.findRequiredViewAsType(source, R.id.notification_count_frame_layout_id, "field 'notificationsCountLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WorkDayLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayNameTv = null;
    target.totalHoursTv = null;
    target.notificationsCountTv = null;
    target.notificationsCountLayout = null;
  }
}
