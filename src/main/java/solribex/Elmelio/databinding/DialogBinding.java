/*
 * Binds a number picker dialog layout: a RelativeLayout root with cancel and done Buttons and a
 * NumberPicker. bind resolves the children by id in order and builds the binding, or throws with
 * the first missing id.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  /**
   * The field keeps the layout's id name, numberPicker1, as it stands.
   */
  @NonNull
  public final NumberPicker numberPicker1;

  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull Button doneButton, @NonNull NumberPicker numberPicker1) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.numberPicker1 = numberPicker1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so getRoot returns the layout's
    // RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the exception below.
    int id;
    missingId: {
      // cancel_button and done_button are the same R.id constants DatepickerdialogBinding uses.
      // Each lookup is limited to this root, so the shared ids resolve to this layout's buttons
      // only.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The picker is checked last. A layout missing only numberPicker1 fails after both buttons
      // are found, and the message names numberPicker1.
      id = R.id.numberPicker1;
      NumberPicker numberPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker1 == null) {
        break missingId;
      }

      // The root is cast after all three lookups succeed. If the root is not a RelativeLayout,
      // ClassCastException is thrown even though every child exists.
      return new DialogBinding((RelativeLayout) rootView, cancelButton, doneButton, numberPicker1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
