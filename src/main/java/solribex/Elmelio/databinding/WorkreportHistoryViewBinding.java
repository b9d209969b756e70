/*
 * Gives typed access to the work report history layout's progress bar and recycler view. inflate
 * adds the layout to the given parent and then binds the parent itself as root. bind finds both
 * views below any root and fails with the missing view's resource name.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class WorkreportHistoryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ContentLoadingProgressBar historyProgress;

  @NonNull
  public final RecyclerView workreportHistoryRecyclerview;

  private WorkreportHistoryViewBinding(@NonNull View rootView,
      @NonNull ContentLoadingProgressBar historyProgress,
      @NonNull RecyclerView workreportHistoryRecyclerview) {
    this.rootView = rootView;
    this.historyProgress = historyProgress;
    this.workreportHistoryRecyclerview = workreportHistoryRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkreportHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime as well, since the annotation does not stop Java callers from passing
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the views to parent, which is why parent is then passed to
    // bind.
    inflater.inflate(R.layout.workreport_history_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkreportHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // was not found; the progress bar is checked first.
    missingId: {
      id = R.id.history_progress;
      ContentLoadingProgressBar historyProgress = ViewBindings.findChildViewById(rootView, id);
      if (historyProgress == null) {
        break missingId;
      }

      id = R.id.workreport_history_recyclerview;
      RecyclerView workreportHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (workreportHistoryRecyclerview == null) {
        break missingId;
      }

      return new WorkreportHistoryViewBinding(rootView, historyProgress,
          workreportHistoryRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
