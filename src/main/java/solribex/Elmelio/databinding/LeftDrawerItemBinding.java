/*
 * Binds left_drawer_item, a RelativeLayout row with an ImageView and two TextViews, so callers can
 * set them without repeated findViewById calls. Inflation produces the row, and bind checks that
 * all three children exist. bind then returns the binding or throws with the missing ID's name.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class LeftDrawerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawerItemIcon;

  @NonNull
  public final TextView drawerItemTitle;

  @NonNull
  public final TextView drawerItemTvCount;

  private LeftDrawerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawerItemIcon, @NonNull TextView drawerItemTitle,
      @NonNull TextView drawerItemTvCount) {
    this.rootView = rootView;
    this.drawerItemIcon = drawerItemIcon;
    this.drawerItemTitle = drawerItemTitle;
    this.drawerItemTvCount = drawerItemTvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new row even when attachToParent is true, because attaching is done separately
    // with addView; a null parent in that case throws.
    View root = inflater.inflate(R.layout.left_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way so the failure path can name it. For example, a row lacking
    // drawer_item_tv_count passes the icon and title checks, breaks here, and the message names
    // drawer_item_tv_count.
    missingId: {
      id = R.id.drawer_item_icon;
      ImageView drawerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemIcon == null) {
        break missingId;
      }

      id = R.id.drawer_item_title;
      TextView drawerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemTitle == null) {
        break missingId;
      }

      id = R.id.drawer_item_tv_count;
      TextView drawerItemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemTvCount == null) {
        break missingId;
      }

      return new LeftDrawerItemBinding((RelativeLayout) rootView, drawerItemIcon, drawerItemTitle,
          drawerItemTvCount);
    }
    // Resolved only on failure, so the resource-name lookup costs nothing when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
