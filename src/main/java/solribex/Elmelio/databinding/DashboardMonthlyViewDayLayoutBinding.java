/*
 * Binds a day cell layout whose FrameLayout root holds an event marker view and a day TextView.
 * bind resolves both children by id and returns a binding holding them. If a child is missing, it
 * throws naming the first id it could not find.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class DashboardMonthlyViewDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class the layout places under this id satisfies the lookup.
   */
  @NonNull
  public final View calendarDayEvent;

  @NonNull
  public final TextView calendarDayText;

  private DashboardMonthlyViewDayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View calendarDayEvent, @NonNull TextView calendarDayText) {
    this.rootView = rootView;
    this.calendarDayEvent = calendarDayEvent;
    this.calendarDayText = calendarDayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMonthlyViewDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMonthlyViewDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the layout's own FrameLayout as the
    // bound root. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.dashboard_monthly_view_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMonthlyViewDayLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the exception below.
    int id;
    missingId: {
      // The event view is searched first, so if both children are absent the message names
      // calendar_day_event only.
      id = R.id.calendar_day_event;
      View calendarDayEvent = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayEvent == null) {
        break missingId;
      }

      id = R.id.calendar_day_text;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a FrameLayout but has
      // both children therefore throws ClassCastException, not the missing-id exception.
      return new DashboardMonthlyViewDayLayoutBinding((FrameLayout) rootView, calendarDayEvent,
          calendarDayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
