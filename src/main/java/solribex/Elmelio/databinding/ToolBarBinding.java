/*
 * Binds the tool_bar layout, whose root is an appcompat Toolbar holding a ProgressBar. TempBinding
 * calls bind on its own toolbar child, so a spinner missing there stops the binding of that whole
 * outer layout.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView: bind fills both from one cast of the root, giving public access
   * to the root under this name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarProgressSpinner;

  private ToolBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ProgressBar toolbarProgressSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarProgressSpinner = toolbarProgressSpinner;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a Toolbar throws ClassCastException before
      // the spinner is searched; id is not set for this step because the root itself is always
      // present.
      Toolbar toolbar = (Toolbar) rootView;
      id = R.id.toolbar_progress_spinner;
      ProgressBar toolbarProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressSpinner == null) {
        break missingId;
      }

      return new ToolBarBinding((Toolbar) rootView, toolbar, toolbarProgressSpinner);
    }
    // Only the spinner can be named here, since its lookup is the only one that breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
