/*
 * Binds left_drawer_header, a RelativeLayout holding a version TextView, a CircleImageView, name
 * and email TextViews and a LinearLayout. Callers inflate it, optionally into a parent, and
 * receive the binding from bind. bind resolves the five children by ID before constructing
 * anything. A layout missing any of them yields no binding, and bind throws an exception naming
 * the absent ID instead.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import solribex.Elmelio.R;

public final class LeftDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftDrawerHeaderAppVersion;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. findChildViewById returns
   * it through a generic type, so a view of another class under this ID would fail with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircleImageView leftDrawerHeaderCircleIv;

  @NonNull
  public final TextView leftDrawerHeaderEmail;

  @NonNull
  public final TextView leftDrawerHeaderName;

  @NonNull
  public final LinearLayout leftDrawerNameAndEmailLinearLayout;

  private LeftDrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftDrawerHeaderAppVersion,
      @NonNull CircleImageView leftDrawerHeaderCircleIv, @NonNull TextView leftDrawerHeaderEmail,
      @NonNull TextView leftDrawerHeaderName,
      @NonNull LinearLayout leftDrawerNameAndEmailLinearLayout) {
    this.rootView = rootView;
    this.leftDrawerHeaderAppVersion = leftDrawerHeaderAppVersion;
    this.leftDrawerHeaderCircleIv = leftDrawerHeaderCircleIv;
    this.leftDrawerHeaderEmail = leftDrawerHeaderEmail;
    this.leftDrawerHeaderName = leftDrawerHeaderName;
    this.leftDrawerNameAndEmailLinearLayout = leftDrawerNameAndEmailLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building the header without a container; the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters only. Attachment, if requested, happens
    // through addView so that bind always receives the new root; inflating with attach set to true
    // would return parent instead.
    View root = inflater.inflate(R.layout.left_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups guard the constructor. A null at any step jumps past it with id left on that
    // step, so a header lacking left_drawer_header_email reports that ID even though the next two
    // lookups were never run.
    missingId: {
      id = R.id.left_drawer_header_app_version;
      TextView leftDrawerHeaderAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerHeaderAppVersion == null) {
        break missingId;
      }

      id = R.id.left_drawer_header_circle_iv;
      CircleImageView leftDrawerHeaderCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerHeaderCircleIv == null) {
        break missingId;
      }

      id = R.id.left_drawer_header_email;
      TextView leftDrawerHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerHeaderEmail == null) {
        break missingId;
      }

      id = R.id.left_drawer_header_name;
      TextView leftDrawerHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerHeaderName == null) {
        break missingId;
      }

      id = R.id.left_drawer_name_and_email_linear_layout;
      LinearLayout leftDrawerNameAndEmailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerNameAndEmailLinearLayout == null) {
        break missingId;
      }

      // Reaching here means every child was found. The root cast requires the layout's top view to
      // be a RelativeLayout.
      return new LeftDrawerHeaderBinding((RelativeLayout) rootView, leftDrawerHeaderAppVersion,
          leftDrawerHeaderCircleIv, leftDrawerHeaderEmail, leftDrawerHeaderName,
          leftDrawerNameAndEmailLinearLayout);
    }
    // Produces the resource name of the lookup that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
