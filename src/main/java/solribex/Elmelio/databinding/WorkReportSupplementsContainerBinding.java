/*
 * Binds the work_report_supplements_container layout and exposes only its root. inflate adds the
 * layout's content into parent and then binds parent itself, so getRoot returns the parent that
 * was passed in.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import solribex.Elmelio.R;

public final class WorkReportSupplementsContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WorkReportSupplementsContainerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkReportSupplementsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.work_report_supplements_container, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkReportSupplementsContainerBinding bind(@NonNull View rootView) {
    // A null view is rejected here, so the stored root is never null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WorkReportSupplementsContainerBinding(rootView);
  }
}
