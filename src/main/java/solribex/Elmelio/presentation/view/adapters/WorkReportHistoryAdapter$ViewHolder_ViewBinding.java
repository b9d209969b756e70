/*
 * Connects the three TextView fields of a WorkReportHistoryAdapter row holder to views found by id
 * in the row layout, and releases them again. The constructor looks up and casts each view. unbind
 * must come after it and clears the holder's fields exactly once.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class WorkReportHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkReportHistoryAdapter.ViewHolder target;

  @UiThread
  public WorkReportHistoryAdapter$ViewHolder_ViewBinding(WorkReportHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.history_record_date_tv, "field 'dateTextView'", TextView.class);
    target.actionByTextView = Utils.findRequiredViewAsType(source, R.id.history_record_action_by_tv, "field 'actionByTextView'", TextView.class);
    target.changesTextView = Utils.findRequiredViewAsType(source, R.id.history_record_changes_tv, "field 'changesTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkReportHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.actionByTextView = null;
    target.changesTextView = null;
  }
}
