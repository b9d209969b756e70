package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solribex.Elmelio.R;

/**
 * Binding for content_frame, where the root FrameLayout is itself contentFrame and there are no
 * children to find.
 */
public final class ContentFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ContentFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  /**
   * Inflates a new instance of {@code ContentFrameBinding} from a LayoutInflater.
   */
  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code ContentFrameBinding} from a layout inflater.
   */
  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of {@code ContentFrameBinding} by inflating it from a view.
   */
  @NonNull
  public static ContentFrameBinding bind(@NonNull View rootView) {
    // Explicit null check since no child lookup would otherwise fail fast on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ContentFrameBinding((FrameLayout) rootView, contentFrame);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
