/*
 * Binds the ikontrol_case_row_layout views: a count TextView, an ImageView, a label TextView and a
 * LinearLayout. The binding has no root of its own. inflate adds the layout's views straight into
 * the supplied parent and then binds that parent, so getRoot returns the parent. bind looks up
 * each child ID in order and throws naming the first one it cannot find.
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

public final class IkontrolCaseRowLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate this is the parent ViewGroup, not a view
   * created from the layout.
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

  private IkontrolCaseRowLayoutBinding(@NonNull View rootView,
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
  public static IkontrolCaseRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are inflated directly into it. A null
    // parent fails at once with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the next line binds parent, whose
    // children now include the layout's views.
    inflater.inflate(R.layout.ikontrol_case_row_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static IkontrolCaseRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id set to that view's ID. Only when all four are found is
    // the binding built, with rootView kept uncast so it may be any View.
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

      return new IkontrolCaseRowLayoutBinding(rootView, aactivityCaseIkontrolAppCountTv,
          activityCaseIkontrolAppIc, activityCaseIkontrolAppLabel, ikontrolAppLayout);
    }
    // Converts the failing ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
