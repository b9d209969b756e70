/*
 * Wires views found by ID in a source view into the view fields of an Activity_Work_Report, and
 * unbind later sets those fields back to null. The constructor runs the parent binding before its
 * own lookups, and unbind clears this class's fields before the parent's.
 */
package solribex.Elmelio.presentation.view.activities.entries;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.view.components.DetailHistoryTabBar;
import solribex.Elmelio.presentation.view.components.WorkReportSupplementsLayout;
import solribex.Elmelio.presentation.view.components.WorkReportTimeIntervalLayout;

public class Activity_Work_Report_ViewBinding extends EntryActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private Activity_Work_Report target;

  /**
   * Uses the activity's window decor view as the lookup root, so the activity's layout must
   * already be set or the required lookups will fail.
   */
  public Activity_Work_Report_ViewBinding(Activity_Work_Report target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Work_Report_ViewBinding(Activity_Work_Report target, View source) {
    // The parent binds its own fields into the same target first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class; the
    // quoted field name appears in that error message.
    target.timeIntervalView = Utils.findRequiredViewAsType(source, R.id.work_report_activity_time_interval_container, "field 'timeIntervalView'", WorkReportTimeIntervalLayout.class);
    target.supplementsView = Utils.findRequiredViewAsType(source, R.id.workreport_supplement_layout, "field 'supplementsView'", WorkReportSupplementsLayout.class);
    // Bound as plain View with no cast, so any view type under this ID is accepted.
    target.remarksView = Utils.findRequiredView(source, R.id.workreport_remarks_layout, "field 'remarksView'");
    target.additionalRemarksView = Utils.findRequiredView(source, R.id.workreport_additional_remarks_layout, "field 'additionalRemarksView'");
    target.locationsView = Utils.findRequiredView(source, R.id.workreport_locations_layout, "field 'locationsView'");
    target.startingLocationTextView = Utils.findRequiredViewAsType(source, R.id.workreport_starting_location_text_view, "field 'startingLocationTextView'", TextView.class);
    target.endingLocationsTextView = Utils.findRequiredViewAsType(source, R.id.workreport_end_location_text_view, "field 'endingLocationsTextView'", TextView.class);
    target.attachmentsRowRelativeLayout = Utils.findRequiredViewAsType(source, R.id.workreport_activity_attachments_row, "field 'attachmentsRowRelativeLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.workreport_scrollView, "field 'scrollView'", ScrollView.class);
    target.detailHistoryTabBar = Utils.findRequiredViewAsType(source, R.id.workreport_detail_history_tab_bar_id, "field 'detailHistoryTabBar'", DetailHistoryTabBar.class);
  }

  @Override
  public void unbind() {
    Activity_Work_Report target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeIntervalView = null;
    target.supplementsView = null;
    target.remarksView = null;
    target.additionalRemarksView = null;
    target.locationsView = null;
    target.startingLocationTextView = null;
    target.endingLocationsTextView = null;
    target.attachmentsRowRelativeLayout = null;
    target.scrollView = null;
    target.detailHistoryTabBar = null;

    // Parent fields are released only after this class's fields.
    super.unbind();
  }
}
