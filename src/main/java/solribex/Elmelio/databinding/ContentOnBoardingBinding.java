/*
 * Wraps a layout that has no id-bound children. bind only rejects a null root and stores it, and
 * getRoot returns it as a plain View, so any root type is accepted.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solribex.Elmelio.R;

public final class ContentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentOnBoardingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  /**
   * Delegates with no parent and no attachment, like the other single-argument inflate methods.
   */
  @NonNull
  public static ContentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code ContentOnBoardingBinding} from a layout inflater.
   */
  @NonNull
  public static ContentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of {@code ContentOnBoardingBinding} by inflating it from a view.
   */
  @NonNull
  public static ContentOnBoardingBinding bind(@NonNull View rootView) {
    // With no lookups to touch the root, this explicit check is what turns a null argument into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentOnBoardingBinding(rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
