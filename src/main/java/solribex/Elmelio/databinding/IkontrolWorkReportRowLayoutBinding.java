/*
 * Gives typed access to the views of ikontrol_work_report_row_layout. It looks up the same four
 * child IDs as the case-row binding: a count TextView, an ImageView, a label TextView and a
 * LinearLayout. inflate puts the layout's views into the given parent and binds the parent itself,
 * so this binding's root is that parent. If a view lacks any of the IDs, bind throws with that
 * ID's resource name.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class IkontrolWorkReportRowLayoutBinding implements ViewBinding {
  /**
   * After inflate, getRoot returns the caller's parent, which already sits in its own view
   * hierarchy rather than being a fresh standalone view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aactivityCaseIkontrolAppCountTv;

  @NonNull
  public final ImageView activityCaseIkontrolAppIc;

  @NonNull
  public final TextView activityCaseIkontrolAppLabel;

  @NonNull
  public final LinearLayout ikontrolAppLayout;

  private IkontrolWorkReportRowLayoutBinding(@NonNull View rootView,
      @NonNull TextView aactivityCaseIkontrolAppCountTv,
      @NonNull ImageView activityCaseIkontrolAppIc,
      @NonNull TextView activityCaseIkontrolAppLabel, @NonNull LinearLayout ikontrolAppLayout) {
    this.rootView = rootView;
    this.aactivityCaseIkontrolAppCountTv = aactivityCaseIkontrolAppCountTv;
    this.activityCaseIkontrolAppIc = activityCaseIkontrolAppIc;
    this.activityCaseIkontrolAppLabel = activityCaseIkontrolAppLabel;
    this.ikontrolAppLayout = ikontrolAppLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IkontrolWorkReportRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout cannot be inflated without a container to receive its views, so a null parent is
    // rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the views to parent; its return value is not used because bind
    // works from parent instead.
    inflater.inflate(R.layout.ikontrol_work_report_row_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static IkontrolWorkReportRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order: count, icon, label, layout. The first null one exits the block with id
    // naming it; for example, a row without ikontrol_app_layout fails only after the other three
    // were found.
    missingId: {
      id = R.id.aactivity_case_ikontrol_app_count_tv;
      TextView aactivityCaseIkontrolAppCountTv = ViewBindings.findChildViewById(rootView, id);
      if (aactivityCaseIkontrolAppCountTv == null) {
        break missingId;
      }

      id = R.id.activity_case_ikontrol_app_ic;
      ImageView activityCaseIkontrolAppIc = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseIkontrolAppIc == null) {
        break missingId;
      }

      id = R.id.activity_case_ikontrol_app_label;
      TextView activityCaseIkontrolAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseIkontrolAppLabel == null) {
        break missingId;
      }

      id = R.id.ikontrol_app_layout;
      LinearLayout ikontrolAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (ikontrolAppLayout == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view type containing the four
      // children can be bound.
      return new IkontrolWorkReportRowLayoutBinding(rootView, aactivityCaseIkontrolAppCountTv,
          activityCaseIkontrolAppIc, activityCaseIkontrolAppLabel, ikontrolAppLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
