/*
 * Binds the start and end date views of work_report_date_interval_layout: a label, a section
 * LinearLayout and a text view for each end. inflate adds the layout into a required parent and
 * passes that parent to bind. bind resolves the six ids in a fixed order, end-date views before
 * start-date views, and builds the binding only if all of them are found. The first unresolved id
 * is turned into its resource name and thrown in a NullPointerException.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Layout binding for {@link solribex.Elmelio.R.layout#work_report_date_interval_layout}.
 */
public final class WorkReportDateIntervalLayoutBinding implements ViewBinding {
  /**
   * Kept as View because bind never casts it, so the root can be any view; after inflate, it is
   * the parent that was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final LinearLayout endDateSection;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final LinearLayout startDateSection;

  @NonNull
  public final TextView startDateTextView;

  /**
   * Arguments follow the field order, end before start; four of them are TextViews, so swapping
   * two would still compile, and only bind calls this.
   */
  private WorkReportDateIntervalLayoutBinding(@NonNull View rootView,
      @NonNull TextView endDateLabel, @NonNull LinearLayout endDateSection,
      @NonNull TextView endDateTextView, @NonNull TextView startDateLabel,
      @NonNull LinearLayout startDateSection, @NonNull TextView startDateTextView) {
    this.rootView = rootView;
    this.endDateLabel = endDateLabel;
    this.endDateSection = endDateSection;
    this.endDateTextView = endDateTextView;
    this.startDateLabel = startDateLabel;
    this.startDateSection = startDateSection;
    this.startDateTextView = startDateTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkReportDateIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so
    // bind(parent) finds them beneath it.
    inflater.inflate(R.layout.work_report_date_interval_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkReportDateIntervalLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // end_date_label is checked first, so when both date sections are missing the error names it
      // and not a start-date id.
      id = R.id.end_date_label;
      TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.end_date_section;
      LinearLayout endDateSection = ViewBindings.findChildViewById(rootView, id);
      if (endDateSection == null) {
        break missingId;
      }

      id = R.id.end_date_textView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.start_date_label;
      TextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = R.id.start_date_section;
      LinearLayout startDateSection = ViewBindings.findChildViewById(rootView, id);
      if (startDateSection == null) {
        break missingId;
      }

      id = R.id.start_date_textView;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned non-null views.
      return new WorkReportDateIntervalLayoutBinding(rootView, endDateLabel, endDateSection,
          endDateTextView, startDateLabel, startDateSection, startDateTextView);
    }
    // The integer id becomes a package:type/entry name, so the message shows, for example,
    // id/start_date_textView instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
