/*
 * Binds the activity_supplement layout. bind finds an empty-state text view, a progress bar, a
 * RecyclerView and the included toolbar, in that order, and wraps them with the RelativeLayout
 * root in an immutable holder. The toolbar view is turned into its own ToolBarBinding, so callers
 * reach its contents through the toolbar field. The first missing id stops bind with a
 * NullPointerException that names it. inflate creates the tree and then calls bind.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

@SuppressWarnings("MissingSuperCall")
public final class ActivitySupplementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the framework id android.R.id.empty. Nothing here links it to
   * supplementsRecyclerView, so showing or hiding it is up to the caller.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final ContentLoadingProgressBar supplementsProgressBar;

  @NonNull
  public final RecyclerView supplementsRecyclerView;

  /**
   * A nested binding rather than a View, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private ActivitySupplementBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull ContentLoadingProgressBar supplementsProgressBar,
      @NonNull RecyclerView supplementsRecyclerView, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.supplementsProgressBar = supplementsProgressBar;
    this.supplementsRecyclerView = supplementsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes no parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. addView below does it, and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id set to the lookup that failed, which is the id the message below reports.
    missingId: {
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.supplements_progress_bar;
      ContentLoadingProgressBar supplementsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (supplementsProgressBar == null) {
        break missingId;
      }

      id = R.id.supplements_recycler_view;
      RecyclerView supplementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (supplementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view itself has been found, so ToolBarBinding.bind never
      // receives null from this method.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivitySupplementBinding((RelativeLayout) rootView, empty,
          supplementsProgressBar, supplementsRecyclerView, binding_toolbar);
    }
    // For example, a missing recycler view gives a message ending in id/supplements_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
