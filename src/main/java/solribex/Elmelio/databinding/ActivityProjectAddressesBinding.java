/*
 * Binds the project addresses screen's layout to typed references. There are two of them: a
 * ComposeView that hosts composable content, and the included toolbar. bind looks up the
 * ComposeView and then the toolbar by ID. If either is missing, it throws a NullPointerException
 * with the resource name of the first one absent.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ActivityProjectAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the host view is held here. Whatever content it shows must be set on it by its user,
   * because bind does not set any.
   */
  @NonNull
  public final ComposeView multipleAddressesComposeView;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityProjectAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView multipleAddressesComposeView, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.multipleAddressesComposeView = multipleAddressesComposeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a parent only lends layout params. With
    // attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_project_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectAddressesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.multiple_addresses_compose_view;
      // Looked up first, so if both views are missing, the reported ID is this one and not the
      // toolbar's.
      ComposeView multipleAddressesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (multipleAddressesComposeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Turns the found toolbar view into a nested binding. That call can throw if the toolbar's
      // own children are missing.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The cast requires the root given to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityProjectAddressesBinding((ConstraintLayout) rootView,
          multipleAddressesComposeView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
