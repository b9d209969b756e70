/*
 * Binds the fragment_outlook_connection layout: a connect Button and two description TextViews
 * held under a ConstraintLayout root. The inflate overloads inflate that layout and pass the root
 * to bind. bind resolves the three children in order and builds the binding only if all are found.
 * Otherwise it throws, naming the first id that is missing.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class FragmentOutlookConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button outlookConnectBtn;

  @NonNull
  public final TextView outlookConnectDescriptionTv1;

  @NonNull
  public final TextView outlookConnectDescriptionTv2;

  private FragmentOutlookConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button outlookConnectBtn, @NonNull TextView outlookConnectDescriptionTv1,
      @NonNull TextView outlookConnectDescriptionTv2) {
    this.rootView = rootView;
    this.outlookConnectBtn = outlookConnectBtn;
    this.outlookConnectDescriptionTv1 = outlookConnectDescriptionTv1;
    this.outlookConnectDescriptionTv2 = outlookConnectDescriptionTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutlookConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params from a container apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutlookConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to the parent
    // below, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_outlook_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutlookConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Button type comes from this declaration; a view with this id of another type would
      // fail with a ClassCastException on this assignment.
      id = R.id.outlook_connect_btn;
      Button outlookConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (outlookConnectBtn == null) {
        break missingId;
      }

      // The two description ids differ only in their _1 and _2 suffix, and each maps to its own
      // field.
      id = R.id.outlook_connect_description_tv_1;
      TextView outlookConnectDescriptionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (outlookConnectDescriptionTv1 == null) {
        break missingId;
      }

      id = R.id.outlook_connect_description_tv_2;
      TextView outlookConnectDescriptionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (outlookConnectDescriptionTv2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The argument order must
      // match the private constructor, where both descriptions are TextViews that the compiler
      // cannot tell apart.
      return new FragmentOutlookConnectionBinding((ConstraintLayout) rootView, outlookConnectBtn,
          outlookConnectDescriptionTv1, outlookConnectDescriptionTv2);
    }
    // Only reached after a break, with id set to the lookup that failed. getResourceName turns it
    // into a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
