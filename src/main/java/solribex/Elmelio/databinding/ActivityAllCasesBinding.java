/*
 * Holds the views of the activity_all_cases layout: a content frame and the included toolbar,
 * whose own views are bound through ToolBarBinding.bind. inflate inflates the layout and passes
 * its root to bind. bind looks up each id in turn and either returns a holder with both views or
 * throws a NullPointerException that names the first id it could not find.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ActivityAllCasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout allcasesContentFrame;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityAllCasesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout allcasesContentFrame, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.allcasesContentFrame = allcasesContentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCasesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The frame is looked up first, so if both it and the toolbar are missing, the error names
      // allcases_content_frame.
      id = R.id.allcases_content_frame;
      FrameLayout allcasesContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (allcasesContentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new ActivityAllCasesBinding((LinearLayout) rootView, allcasesContentFrame,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
