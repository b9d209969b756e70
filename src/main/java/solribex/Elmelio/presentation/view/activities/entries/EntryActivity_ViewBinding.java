/*
 * Looks up the entry screen's views by resource id and stores each one in a field of an
 * EntryActivity, then clears those fields again on unbind. Each lookup goes through
 * findRequiredViewAsType or findRequiredView. These fail when the id is missing or the view has
 * the wrong type, and the message names the field. An instance can unbind only once, because its
 * target reference is dropped on the first call.
 */
package solribex.Elmelio.presentation.view.activities.entries;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.view.components.WorkReportConflictsContainerLayout;
import solribex.Elmelio.presentation.view.components.WorkReportDatesLayout;
import solribex.Elmelio.presentation.view.components.WorkReportProjectDetailsLayout;

public class EntryActivity_ViewBinding implements Unbinder {
  private EntryActivity target;

  /**
   * Used when the activity itself is the source. The decor view roots the whole window, so every
   * id below is searched across the activity's full layout. It must therefore run after the
   * content view is set, or the required lookups fail.
   */
  public EntryActivity_ViewBinding(EntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntryActivity_ViewBinding(EntryActivity target, View source) {
    this.target = target;

    target.datesLayout = Utils.findRequiredViewAsType(source, R.id.work_report_activity_date_interval_container, "field 'datesLayout'", WorkReportDatesLayout.class);
    target.conflictsView = Utils.findRequiredViewAsType(source, R.id.workreport_conflicts_container, "field 'conflictsView'", WorkReportConflictsContainerLayout.class);
    target.projectDetailsView = Utils.findRequiredViewAsType(source, R.id.activity_work_report_project_details, "field 'projectDetailsView'", WorkReportProjectDetailsLayout.class);
    // Unlike its neighbours, amountView is fetched as a plain View, with no type check or cast.
    target.amountView = Utils.findRequiredView(source, R.id.workreport_amount_layout, "field 'amountView'");
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.workreport_amount_edit_text, "field 'amountEditText'", EditText.class);
    target.amountTextViewLabel = Utils.findRequiredViewAsType(source, R.id.workreport_amount_unit_textview, "field 'amountTextViewLabel'", TextView.class);
    target.remarksEditText = Utils.findRequiredViewAsType(source, R.id.activity_workreport_remarks_edit_text, "field 'remarksEditText'", EditText.class);
    target.additionalRemarksEditText = Utils.findRequiredViewAsType(source, R.id.activity_workreport_additional_remarks_edit_text, "field 'additionalRemarksEditText'", EditText.class);
    target.additionalRemarksLabel = Utils.findRequiredViewAsType(source, R.id.activity_work_report_additional_remarks_text_view, "field 'additionalRemarksLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    EntryActivity target = this.target;
    // Reading the field into a local first and then nulling it means a second unbind call finds
    // null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views, so they are no longer
    // reachable through it after unbind.
    target.datesLayout = null;
    target.conflictsView = null;
    target.projectDetailsView = null;
    target.amountView = null;
    target.amountEditText = null;
    target.amountTextViewLabel = null;
    target.remarksEditText = null;
    target.additionalRemarksEditText = null;
    target.additionalRemarksLabel = null;
  }
}
