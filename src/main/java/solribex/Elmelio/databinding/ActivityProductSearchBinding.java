/*
 * Binds the product search screen's layout to typed references. inflate builds
 * R.layout.activity_product_search, and bind finds the list and the toolbar under the root, then
 * stores them. If either view is absent, bind throws a NullPointerException that names the missing
 * ID.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ActivityProductSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityProductSearchLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityProductSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityProductSearchLayout, @NonNull ListView list,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.activityProductSearchLayout = activityProductSearchLayout;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so any parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Not looked up: this field is the root view itself, so it always equals rootView. A root
      // that is not a FrameLayout fails this cast.
      FrameLayout activityProductSearchLayout = (FrameLayout) rootView;

      // The list uses the platform ID android.R.id.list rather than one of the app's own IDs, so
      // the layout must give the ListView that exact ID.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own required children are checked by ToolBarBinding.bind and can fail there
      // as well.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityProductSearchBinding((FrameLayout) rootView,
          activityProductSearchLayout, list, binding_toolbar);
    }
    // The list is checked first, so if both views are missing the message names the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
