/*
 * Ties Activity_Supplement's list, empty view and progress bar to views in its layout by ID; a
 * lookup throws when an ID is absent. unbind clears the three fields and throws if it is called a
 * second time.
 */
package solribex.Elmelio.presentation.view.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class Activity_Supplement_ViewBinding implements Unbinder {
  private Activity_Supplement target;

  public Activity_Supplement_ViewBinding(Activity_Supplement target) {
    // The window's decor view is the root searched for each ID.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Supplement_ViewBinding(Activity_Supplement target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.supplements_recycler_view, "field 'list'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'emptyView'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.supplements_progress_bar, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Activity_Supplement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.list = null;
    target.emptyView = null;
    target.progress = null;
  }
}
