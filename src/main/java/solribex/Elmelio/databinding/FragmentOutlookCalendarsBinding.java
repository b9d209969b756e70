/*
 * Collects the views of the fragment_outlook_calendars layout into one object with typed fields.
 * Both inflate overloads read that layout and hand the new root to bind. bind finds the
 * empty-state text, the header text and the RecyclerView by id, then passes them with the root to
 * the private constructor. It throws at the first id it cannot find, so a binding is only built
 * once all three views have been found.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class FragmentOutlookCalendarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outlookCalendarsEmpty;

  @NonNull
  public final TextView outlookCalendarsHeaderTv;

  @NonNull
  public final RecyclerView outlookCalendarsList;

  private FragmentOutlookCalendarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outlookCalendarsEmpty, @NonNull TextView outlookCalendarsHeaderTv,
      @NonNull RecyclerView outlookCalendarsList) {
    this.rootView = rootView;
    this.outlookCalendarsEmpty = outlookCalendarsEmpty;
    this.outlookCalendarsHeaderTv = outlookCalendarsHeaderTv;
    this.outlookCalendarsList = outlookCalendarsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutlookCalendarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutlookCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_outlook_calendars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutlookCalendarsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labeled block therefore
    // leaves id naming the view that was missing, and the code after the block reports it.
    missingId: {
      id = R.id.outlook_calendars_empty;
      TextView outlookCalendarsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (outlookCalendarsEmpty == null) {
        break missingId;
      }

      id = R.id.outlook_calendars_header_tv;
      TextView outlookCalendarsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (outlookCalendarsHeaderTv == null) {
        break missingId;
      }

      id = R.id.outlook_calendars_list;
      RecyclerView outlookCalendarsList = ViewBindings.findChildViewById(rootView, id);
      if (outlookCalendarsList == null) {
        break missingId;
      }

      return new FragmentOutlookCalendarsBinding((ConstraintLayout) rootView, outlookCalendarsEmpty,
          outlookCalendarsHeaderTv, outlookCalendarsList);
    }
    // getResourceName gives the package:type/entry form. For example, a missing header gives a
    // message ending in id/outlook_calendars_header_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
