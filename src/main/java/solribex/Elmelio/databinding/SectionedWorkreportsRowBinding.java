/*
 * Wraps the sectioned_workreports_row layout, whose only bound view is its RelativeLayout root.
 * inflate builds the tree and passes the root to bind, which checks the root and stores it for
 * getRoot. No child views are looked up, so any layout whose root is a RelativeLayout binds.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solribex.Elmelio.R;

public final class SectionedWorkreportsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SectionedWorkreportsRowBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionedWorkreportsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionedWorkreportsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Attaching happens afterwards so that
    // bind gets the row itself.
    View root = inflater.inflate(R.layout.sectioned_workreports_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionedWorkreportsRowBinding bind(@NonNull View rootView) {
    // The explicit null check fails fast with the parameter name, before the cast. A root that is
    // not a RelativeLayout instead throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SectionedWorkreportsRowBinding((RelativeLayout) rootView);
  }
}
