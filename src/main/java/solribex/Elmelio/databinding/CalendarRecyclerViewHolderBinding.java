/*
 * Binds a calendar row: a ConstraintLayout root with a name text view and an image view. Both
 * inflate overloads feed bind, which requires both children and throws with the resource name of
 * the first one missing. getRoot returns the root with its concrete ConstraintLayout type.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class CalendarRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outlookCalendarName;

  @NonNull
  public final ImageView outlookCalendarSelectedIv;

  private CalendarRecyclerViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outlookCalendarName, @NonNull ImageView outlookCalendarSelectedIv) {
    this.rootView = rootView;
    this.outlookCalendarName = outlookCalendarName;
    this.outlookCalendarSelectedIv = outlookCalendarSelectedIv;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code CalendarRecyclerViewHolderBinding} from a LayoutInflater.
   */
  @NonNull
  public static CalendarRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout attributes are not
    // applied until the view is given layout parameters elsewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code CalendarRecyclerViewHolderBinding} from a layout inflater.
   */
  @NonNull
  public static CalendarRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.calendar_recycler_view_holder, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of {@code CalendarRecyclerViewHolderBinding} by inflating it from a view.
   */
  @NonNull
  public static CalendarRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The name is checked before the image; if both are absent, outlook_calendar_name is the id
      // reported.
      id = R.id.outlook_calendar_name;
      TextView outlookCalendarName = ViewBindings.findChildViewById(rootView, id);
      if (outlookCalendarName == null) {
        break missingId;
      }

      id = R.id.outlook_calendar_selected_iv;
      ImageView outlookCalendarSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (outlookCalendarSelectedIv == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CalendarRecyclerViewHolderBinding((ConstraintLayout) rootView, outlookCalendarName,
          outlookCalendarSelectedIv);
    }
    // Maps the id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
