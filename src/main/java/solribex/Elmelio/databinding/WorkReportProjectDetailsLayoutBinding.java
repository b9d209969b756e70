/*
 * Binds the work_report_project_details_layout views: two ImageViews, three TextViews and a
 * FrameLayout. inflate requires a parent, inflates the layout into it and then binds the parent,
 * so the binding's root is the caller's container and its fields point at the newly added
 * children. bind resolves the six ids in a fixed order and builds the binding only when every one
 * is found; the first missing id is reported by resource name in a NullPointerException. The
 * fields are final and set once in the private constructor, which only bind calls.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Layout binding for {@link solribex.Elmelio.R.layout#work_report_project_details_layout}.
 */
public final class WorkReportProjectDetailsLayoutBinding implements ViewBinding {
  /**
   * After inflate, this is the parent argument, so getRoot returns the caller's container, not a
   * view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView activityWorkReportApprovedImageView;

  @NonNull
  public final ImageView activityWorkReportCircleColor;

  @NonNull
  public final TextView activityWorkReportName;

  @NonNull
  public final TextView activityWorkReportProjectTitle;

  @NonNull
  public final TextView activityWorkReportTotalHours;

  @NonNull
  public final FrameLayout activityWorkReportWorktypeImageFramelayout;

  /**
   * Stores the views exactly as bind found them; no check or copy happens here.
   */
  private WorkReportProjectDetailsLayoutBinding(@NonNull View rootView,
      @NonNull ImageView activityWorkReportApprovedImageView,
      @NonNull ImageView activityWorkReportCircleColor, @NonNull TextView activityWorkReportName,
      @NonNull TextView activityWorkReportProjectTitle,
      @NonNull TextView activityWorkReportTotalHours,
      @NonNull FrameLayout activityWorkReportWorktypeImageFramelayout) {
    this.rootView = rootView;
    this.activityWorkReportApprovedImageView = activityWorkReportApprovedImageView;
    this.activityWorkReportCircleColor = activityWorkReportCircleColor;
    this.activityWorkReportName = activityWorkReportName;
    this.activityWorkReportProjectTitle = activityWorkReportProjectTitle;
    this.activityWorkReportTotalHours = activityWorkReportTotalHours;
    this.activityWorkReportWorktypeImageFramelayout = activityWorkReportWorktypeImageFramelayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkReportProjectDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any view is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the layout's views to parent; its return value is ignored because bind
    // takes parent directly.
    inflater.inflate(R.layout.work_report_project_details_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkReportProjectDetailsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // First of six lookups; each one sets id before searching, so a failure leaves id naming the
      // view that was not found.
      id = R.id.activity_work_report_approved_image_view;
      ImageView activityWorkReportApprovedImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkReportApprovedImageView == null) {
        break missingId;
      }

      id = R.id.activity_work_report_circle_color;
      ImageView activityWorkReportCircleColor = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkReportCircleColor == null) {
        break missingId;
      }

      id = R.id.activity_work_report_name;
      TextView activityWorkReportName = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkReportName == null) {
        break missingId;
      }

      id = R.id.activity_work_report_project_title;
      TextView activityWorkReportProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkReportProjectTitle == null) {
        break missingId;
      }

      id = R.id.activity_work_report_total_hours;
      TextView activityWorkReportTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkReportTotalHours == null) {
        break missingId;
      }

      // Last lookup: if only this FrameLayout is missing, the five views already found are dropped
      // and the exception names activity_work_report_worktype_image_framelayout.
      id = R.id.activity_work_report_worktype_image_framelayout;
      FrameLayout activityWorkReportWorktypeImageFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkReportWorktypeImageFramelayout == null) {
        break missingId;
      }

      // rootView is passed without a cast; only the child views need specific types.
      return new WorkReportProjectDetailsLayoutBinding(rootView,
          activityWorkReportApprovedImageView, activityWorkReportCircleColor,
          activityWorkReportName, activityWorkReportProjectTitle, activityWorkReportTotalHours,
          activityWorkReportWorktypeImageFramelayout);
    }
    // getResourceName formats the id as package:type/entry, so the message shows the id's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
