/*
 * Binds the activity_outlook_integration layout, a ConstraintLayout root with a
 * ContentLoadingProgressBar, a FragmentContainerView and an included toolbar. bind looks them up
 * in that order and wraps the toolbar with ToolBarBinding.bind. It returns an instance only if all
 * three are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ActivityOutlookIntegrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar outlookContentProgressBar;

  @NonNull
  public final FragmentContainerView outlookFragmentContainer;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityOutlookIntegrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar outlookContentProgressBar,
      @NonNull FragmentContainerView outlookFragmentContainer, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.outlookContentProgressBar = outlookContentProgressBar;
    this.outlookFragmentContainer = outlookFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutlookIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutlookIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the layout root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_outlook_integration, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutlookIntegrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Breaking out of this block skips the return, so reaching the code after it always means one
    // lookup returned null.
    missingId: {
      // The id is spelled outlook_content_progressBar with a capital B, so the layout's id must
      // match that spelling exactly.
      id = R.id.outlook_content_progressBar;
      ContentLoadingProgressBar outlookContentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (outlookContentProgressBar == null) {
        break missingId;
      }

      id = R.id.outlook_fragment_container;
      FragmentContainerView outlookFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (outlookFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after both earlier lookups succeed, so the toolbar is wrapped only for a
      // layout that is otherwise complete.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityOutlookIntegrationBinding((ConstraintLayout) rootView,
          outlookContentProgressBar, outlookFragmentContainer, binding_toolbar);
    }
    // id still holds the failed lookup, and its full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
