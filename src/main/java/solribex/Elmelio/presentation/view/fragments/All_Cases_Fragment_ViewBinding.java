/*
 * Fills All_Cases_Fragment's list, empty-view and progress fields from an inflated view and clears
 * them again on unbind. A second unbind throws IllegalStateException.
 */
package solribex.Elmelio.presentation.view.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class All_Cases_Fragment_ViewBinding implements Unbinder {
  private All_Cases_Fragment target;

  @UiThread
  public All_Cases_Fragment_ViewBinding(All_Cases_Fragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.cases_list, "field 'list'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.cases_empty, "field 'emptyView'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.cases_progress_circle, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    All_Cases_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.emptyView = null;
    target.progress = null;
  }
}
