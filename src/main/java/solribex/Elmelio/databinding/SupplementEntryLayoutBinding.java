/*
 * Binds the supplement_entry_layout. inflate builds the tree and passes its root to bind, which
 * casts the root to LinearLayout and finds one EditText and two TextViews by id. bind then builds
 * an immutable instance from them. The root is stored as both the private rootView behind getRoot
 * and the public supplementEntry field, so one object goes under two names. Any missing child
 * makes bind throw, so callers get either a full binding or an exception.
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

public final class SupplementEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout supplementEntry;

  @NonNull
  public final EditText supplementEntryEdittext;

  @NonNull
  public final TextView supplementEntryTextview;

  @NonNull
  public final TextView supplementEntryTitleTextview;

  private SupplementEntryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout supplementEntry, @NonNull EditText supplementEntryEdittext,
      @NonNull TextView supplementEntryTextview, @NonNull TextView supplementEntryTitleTextview) {
    this.rootView = rootView;
    this.supplementEntry = supplementEntry;
    this.supplementEntryEdittext = supplementEntryEdittext;
    this.supplementEntryTextview = supplementEntryTextview;
    this.supplementEntryTitleTextview = supplementEntryTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplementEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplementEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. The parent only provides layout
    // params, and it gains the view through the optional addView.
    View root = inflater.inflate(R.layout.supplement_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplementEntryLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Unlike the child lookups, the root cast comes first. A root that is not a LinearLayout
      // therefore throws ClassCastException before any child id is checked, and no missing child
      // is reported in that case.
      LinearLayout supplementEntry = (LinearLayout) rootView;

      // From here, id tracks the current lookup. If the edit text is present but
      // supplement_entry_textview is absent, the break leaves that id for the message.
      id = R.id.supplement_entry_edittext;
      EditText supplementEntryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (supplementEntryEdittext == null) {
        break missingId;
      }

      id = R.id.supplement_entry_textview;
      TextView supplementEntryTextview = ViewBindings.findChildViewById(rootView, id);
      if (supplementEntryTextview == null) {
        break missingId;
      }

      id = R.id.supplement_entry_title_textview;
      TextView supplementEntryTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (supplementEntryTitleTextview == null) {
        break missingId;
      }

      return new SupplementEntryLayoutBinding((LinearLayout) rootView, supplementEntry,
          supplementEntryEdittext, supplementEntryTextview, supplementEntryTitleTextview);
    }
    // Reached only through a break. The id of the view that failed is converted to its resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
