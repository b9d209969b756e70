/*
 * Binds the activity_notes layout, a LinearLayout holding a text field and an included toolbar.
 * bind looks up the text field first and the toolbar second, and breaks to a shared error that
 * names whichever id was missing. The toolbar view is passed to ToolBarBinding.bind and kept as a
 * nested binding.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ActivityNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityNotesTextfield;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityNotesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityNotesTextfield, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.activityNotesTextfield = activityNotesTextfield;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the flag check below, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // If both views are absent, the message names activity_notes_textfield, because it is checked
    // first.
    missingId: {
      id = R.id.activity_notes_textfield;
      EditText activityNotesTextfield = ViewBindings.findChildViewById(rootView, id);
      if (activityNotesTextfield == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityNotesBinding((LinearLayout) rootView, activityNotesTextfield,
          binding_toolbar);
    }
    // getResourceName maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
