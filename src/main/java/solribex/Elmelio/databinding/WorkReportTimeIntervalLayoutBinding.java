/*
 * Gives typed access to the six TextViews of work_report_time_interval_layout. inflate places the
 * layout content inside the given parent and binds parent, so the parent becomes the root. bind
 * looks up each view in a fixed order and either returns a binding with every field filled or
 * throws a NullPointerException naming the first missing id.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Every field is final and set once by the private constructor, from views that bind has already
 * found to be non-null.
 */
public final class WorkReportTimeIntervalLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView workreportBreakTimeTextview;

  @NonNull
  public final TextView workreportEndTimeTextview;

  @NonNull
  public final TextView workreportStartTimeTextView;

  @NonNull
  public final TextView workreportbreaktimelabel;

  @NonNull
  public final TextView workreportendtimelabel;

  @NonNull
  public final TextView workreprotstarttimelabel;

  /**
   * Private, so instances come only through bind.
   */
  private WorkReportTimeIntervalLayoutBinding(@NonNull View rootView,
      @NonNull TextView workreportBreakTimeTextview,
      @NonNull TextView workreportEndTimeTextview,
      @NonNull TextView workreportStartTimeTextView, @NonNull TextView workreportbreaktimelabel,
      @NonNull TextView workreportendtimelabel, @NonNull TextView workreprotstarttimelabel) {
    this.rootView = rootView;
    this.workreportBreakTimeTextview = workreportBreakTimeTextview;
    this.workreportEndTimeTextview = workreportEndTimeTextview;
    this.workreportStartTimeTextView = workreportStartTimeTextView;
    this.workreportbreaktimelabel = workreportbreaktimelabel;
    this.workreportendtimelabel = workreportendtimelabel;
    this.workreprotstarttimelabel = workreprotstarttimelabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkReportTimeIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation, since the content must
    // be placed inside it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the inflated content to parent; the returned view is not used because parent
    // itself is bound next.
    inflater.inflate(R.layout.work_report_time_interval_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkReportTimeIntervalLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id unchanged. For example, if the two
    // lookups before it succeed and workreport_start_time_textView is missing, the message names
    // R.id.workreport_start_time_textView.
    missingId: {
      id = R.id.workreport_break_time_textview;
      TextView workreportBreakTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (workreportBreakTimeTextview == null) {
        break missingId;
      }

      id = R.id.workreport_end_time_textview;
      TextView workreportEndTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (workreportEndTimeTextview == null) {
        break missingId;
      }

      id = R.id.workreport_start_time_textView;
      TextView workreportStartTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (workreportStartTimeTextView == null) {
        break missingId;
      }

      id = R.id.workreportbreaktimelabel;
      TextView workreportbreaktimelabel = ViewBindings.findChildViewById(rootView, id);
      if (workreportbreaktimelabel == null) {
        break missingId;
      }

      id = R.id.workreportendtimelabel;
      TextView workreportendtimelabel = ViewBindings.findChildViewById(rootView, id);
      if (workreportendtimelabel == null) {
        break missingId;
      }

      id = R.id.workreprotstarttimelabel;
      TextView workreprotstarttimelabel = ViewBindings.findChildViewById(rootView, id);
      if (workreprotstarttimelabel == null) {
        break missingId;
      }

      return new WorkReportTimeIntervalLayoutBinding(rootView, workreportBreakTimeTextview,
          workreportEndTimeTextview, workreportStartTimeTextView, workreportbreaktimelabel,
          workreportendtimelabel, workreprotstarttimelabel);
    }
    // This line is reached only after a break; the id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
