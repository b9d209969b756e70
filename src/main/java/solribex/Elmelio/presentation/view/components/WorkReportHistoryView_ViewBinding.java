/*
 * Assigns WorkReportHistoryView's two bound fields by looking up required views by id in a source
 * view, and sets them back to null on unbind.
 */
package solribex.Elmelio.presentation.view.components;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class WorkReportHistoryView_ViewBinding implements Unbinder {
  private WorkReportHistoryView target;

  public WorkReportHistoryView_ViewBinding(WorkReportHistoryView target) {
    // Uses the target view itself as the root for the id lookups.
    this(target, target);
  }

  public WorkReportHistoryView_ViewBinding(WorkReportHistoryView target, View source) {
    this.target = target;

    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.workreport_history_recyclerview, "field 'historyRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.history_progress, "field 'progressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    WorkReportHistoryView target = this.target;
    // A second unbind throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRecyclerView = null;
    target.progressBar = null;
  }
}
