/*
 * Gives typed access to the fragment_category layout: a progress bar, an empty-state text, a
 * ListView and an included toolbar, which is wrapped in its own ToolBarBinding. bind looks these
 * up in order and stops at the first one missing. The empty text and the list are found by
 * framework ids rather than app ids. inflate delegates to bind after building the tree.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar categoriesProgressBar;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  /**
   * A nested binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private FragmentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar categoriesProgressBar, @NonNull TextView empty,
      @NonNull ListView list, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.categoriesProgressBar = categoriesProgressBar;
    this.empty = empty;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.categories_progress_bar;
      ContentLoadingProgressBar categoriesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (categoriesProgressBar == null) {
        break missingId;
      }

      // A framework id, so a missing empty view is reported with a name of the form
      // android:id/empty rather than one from the app's own resources.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View first; a null result here is treated like any other
      // missing child.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Resolves the toolbar's own children from the found view. This step is outside the null
      // check, so its outcome is decided by ToolBarBinding.bind.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new FragmentCategoryBinding((RelativeLayout) rootView, categoriesProgressBar, empty,
          list, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
