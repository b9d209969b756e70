/*
 * Binds the activity_password_change layout: a LinearLayout root with three EditText fields, each
 * paired with a TextView label, for the old password, the new password and its repeat, plus an
 * included toolbar. inflate loads the layout and passes the root to bind. bind checks the seven
 * children by id and builds an instance only when all are present. The toolbar child is stored as
 * a nested ToolBarBinding rather than as a view.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and lookups are ordered by id name, which puts the repeat field before the new one and
   * the old password last.
   */
  @NonNull
  public final EditText passwordChangeNewPasswordRepeatTextfield;

  @NonNull
  public final TextView passwordChangeNewPasswordRepeatTextlabel;

  @NonNull
  public final EditText passwordChangeNewPasswordTextfield;

  @NonNull
  public final TextView passwordChangeNewPasswordTextlabel;

  @NonNull
  public final EditText passwordChangeOldPasswordTextfield;

  @NonNull
  public final TextView passwordChangeOldPasswordTextlabel;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Private; bind is the only caller, after every view has passed its null check.
   */
  private ActivityPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText passwordChangeNewPasswordRepeatTextfield,
      @NonNull TextView passwordChangeNewPasswordRepeatTextlabel,
      @NonNull EditText passwordChangeNewPasswordTextfield,
      @NonNull TextView passwordChangeNewPasswordTextlabel,
      @NonNull EditText passwordChangeOldPasswordTextfield,
      @NonNull TextView passwordChangeOldPasswordTextlabel, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.passwordChangeNewPasswordRepeatTextfield = passwordChangeNewPasswordRepeatTextfield;
    this.passwordChangeNewPasswordRepeatTextlabel = passwordChangeNewPasswordRepeatTextlabel;
    this.passwordChangeNewPasswordTextfield = passwordChangeNewPasswordTextfield;
    this.passwordChangeNewPasswordTextlabel = passwordChangeNewPasswordTextlabel;
    this.passwordChangeOldPasswordTextfield = passwordChangeOldPasswordTextfield;
    this.passwordChangeOldPasswordTextlabel = passwordChangeOldPasswordTextlabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params typed for the parent, while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each lookup that returns null breaks out with id set to it. For a layout missing only the
    // old password label, six lookups succeed first and the message names
    // password_change_old_password_textlabel.
    missingId: {
      id = R.id.password_change_new_password_repeat_textfield;
      EditText passwordChangeNewPasswordRepeatTextfield = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeNewPasswordRepeatTextfield == null) {
        break missingId;
      }

      id = R.id.password_change_new_password_repeat_textlabel;
      TextView passwordChangeNewPasswordRepeatTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeNewPasswordRepeatTextlabel == null) {
        break missingId;
      }

      id = R.id.password_change_new_password_textfield;
      EditText passwordChangeNewPasswordTextfield = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeNewPasswordTextfield == null) {
        break missingId;
      }

      id = R.id.password_change_new_password_textlabel;
      TextView passwordChangeNewPasswordTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeNewPasswordTextlabel == null) {
        break missingId;
      }

      id = R.id.password_change_old_password_textfield;
      EditText passwordChangeOldPasswordTextfield = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeOldPasswordTextfield == null) {
        break missingId;
      }

      id = R.id.password_change_old_password_textlabel;
      TextView passwordChangeOldPasswordTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeOldPasswordTextlabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and turned into a binding only after its presence is confirmed.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPasswordChangeBinding((LinearLayout) rootView,
          passwordChangeNewPasswordRepeatTextfield, passwordChangeNewPasswordRepeatTextlabel,
          passwordChangeNewPasswordTextfield, passwordChangeNewPasswordTextlabel,
          passwordChangeOldPasswordTextfield, passwordChangeOldPasswordTextlabel, binding_toolbar);
    }
    // The message carries the full resource name of the failed id, which is the only detail the
    // exception gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
