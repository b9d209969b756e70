/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent and no child views are exposed. Only getRoot is available.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import solribex.Elmelio.R;

public final class DashboardWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DashboardWeekLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at runtime, so this check rejects a null parent with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views under parent. That is why parent, not a
    // returned view, goes to bind.
    inflater.inflate(R.layout.dashboard_week_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DashboardWeekLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted; bind does not inspect its contents.
    return new DashboardWeekLayoutBinding(rootView);
  }
}
