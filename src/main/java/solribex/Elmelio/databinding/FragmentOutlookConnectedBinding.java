/*
 * Gathers the seven views of the fragment_outlook_connected layout into final public fields, with
 * the ConstraintLayout root kept private behind getRoot. Either inflate overload reads the layout
 * and calls bind. bind looks up each child id in a fixed order and builds the binding only when
 * every lookup has succeeded. The first id with no matching view stops the search, and a
 * NullPointerException naming that id's resource is thrown. Fields are set once in the constructor
 * and never reassigned, so a binding keeps pointing at the views of the layout it was bound to.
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

public final class FragmentOutlookConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outlookSelectedCalendarExplanationTv;

  @NonNull
  public final TextView outlookSelectedCalendarTitleTv;

  @NonNull
  public final TextView outlookSelectedCalendarValueTv;

  /**
   * The only non-TextView child here; bind asks for it as an ImageView.
   */
  @NonNull
  public final ImageView outlookUnlinkArrowRight;

  @NonNull
  public final TextView outlookUnlinkBtn;

  @NonNull
  public final TextView outlookUpnTitleTv;

  @NonNull
  public final TextView outlookUpnValueTv;

  private FragmentOutlookConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outlookSelectedCalendarExplanationTv,
      @NonNull TextView outlookSelectedCalendarTitleTv,
      @NonNull TextView outlookSelectedCalendarValueTv,
      @NonNull ImageView outlookUnlinkArrowRight, @NonNull TextView outlookUnlinkBtn,
      @NonNull TextView outlookUpnTitleTv, @NonNull TextView outlookUpnValueTv) {
    this.rootView = rootView;
    this.outlookSelectedCalendarExplanationTv = outlookSelectedCalendarExplanationTv;
    this.outlookSelectedCalendarTitleTv = outlookSelectedCalendarTitleTv;
    this.outlookSelectedCalendarValueTv = outlookSelectedCalendarValueTv;
    this.outlookUnlinkArrowRight = outlookUnlinkArrowRight;
    this.outlookUnlinkBtn = outlookUnlinkBtn;
    this.outlookUpnTitleTv = outlookUpnTitleTv;
    this.outlookUpnValueTv = outlookUpnValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutlookConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the result is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutlookConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so it returns the layout's own root rather
    // than the parent. That lets bind receive the root in both cases, with adding to the parent
    // done separately.
    View root = inflater.inflate(R.layout.fragment_outlook_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutlookConnectedBinding bind(@NonNull View rootView) {
    int id;
    // Every step below follows the same pattern: set id, look the view up, and break out on null.
    // Falling out of the block skips the return and reaches the error path with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.outlook_selected_calendar_explanation_tv;
      TextView outlookSelectedCalendarExplanationTv = ViewBindings.findChildViewById(rootView, id);
      if (outlookSelectedCalendarExplanationTv == null) {
        break missingId;
      }

      id = R.id.outlook_selected_calendar_title_tv;
      TextView outlookSelectedCalendarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (outlookSelectedCalendarTitleTv == null) {
        break missingId;
      }

      id = R.id.outlook_selected_calendar_value_tv;
      TextView outlookSelectedCalendarValueTv = ViewBindings.findChildViewById(rootView, id);
      if (outlookSelectedCalendarValueTv == null) {
        break missingId;
      }

      id = R.id.outlook_unlink_arrow_right;
      // findChildViewById is generic, so the ImageView type comes from this declaration. A view
      // with this id but another type would throw ClassCastException here instead of reaching the
      // null check.
      ImageView outlookUnlinkArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (outlookUnlinkArrowRight == null) {
        break missingId;
      }

      id = R.id.outlook_unlink_btn;
      TextView outlookUnlinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (outlookUnlinkBtn == null) {
        break missingId;
      }

      id = R.id.outlook_upn_title_tv;
      TextView outlookUpnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (outlookUpnTitleTv == null) {
        break missingId;
      }

      id = R.id.outlook_upn_value_tv;
      TextView outlookUpnValueTv = ViewBindings.findChildViewById(rootView, id);
      if (outlookUpnValueTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws. The arguments follow the
      // constructor's order, and all but one are TextViews, so swapping two of them would still
      // compile.
      return new FragmentOutlookConnectedBinding((ConstraintLayout) rootView,
          outlookSelectedCalendarExplanationTv, outlookSelectedCalendarTitleTv,
          outlookSelectedCalendarValueTv, outlookUnlinkArrowRight, outlookUnlinkBtn,
          outlookUpnTitleTv, outlookUpnValueTv);
    }
    // Reached only through a break, so id is the first id in lookup order with no view. For
    // example, if only outlook_upn_value_tv is absent, all six earlier lookups succeed and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
