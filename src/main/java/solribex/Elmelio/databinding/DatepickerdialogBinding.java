/*
 * Binds a date picker dialog layout: a RelativeLayout root with cancel and done Buttons and a
 * DatePicker. bind looks up the three children by id in a fixed order and returns the binding, or
 * throws naming the first id that is absent.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class DatepickerdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * The field keeps the layout's id name, datePicker1, as it stands.
   */
  @NonNull
  public final DatePicker datePicker1;

  @NonNull
  public final Button doneButton;

  private DatepickerdialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull DatePicker datePicker1, @NonNull Button doneButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.datePicker1 = datePicker1;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatepickerdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatepickerdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the root stays the RelativeLayout.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.datepickerdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatepickerdialogBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the exception below.
    int id;
    missingId: {
      // The lookup order is cancel, picker, done. If cancel_button and done_button are both
      // missing, only cancel_button is reported.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      DatePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed. A root that is not a RelativeLayout but has
      // all three children throws ClassCastException instead.
      return new DatepickerdialogBinding((RelativeLayout) rootView, cancelButton, datePicker1,
          doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
