/*
 * Binds the list layout, whose LinearLayout root contains a ListView with the platform ID
 * android.R.id.list and a version TextView. bind checks the ListView, reuses the root as
 * menuContainer, then checks the TextView. As a result, menuContainer and getRoot return the same
 * object.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView versionTextView;

  private ListBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout menuContainer, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.list = list;
    this.menuContainer = menuContainer;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the framework's android.R.id.list rather than an app ID, so the layout's ListView
      // must carry that platform ID to be found.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root layout itself serves as the menu container
      LinearLayout menuContainer = (LinearLayout) rootView;

      // Reached only after the ListView was found. If the root is not a LinearLayout, the cast
      // above throws ClassCastException before this check, rather than the missing-ID exception.
      id = R.id.version_textView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // rootView is cast again to the same LinearLayout, so the root and menuContainer are
      // identical references.
      return new ListBinding((LinearLayout) rootView, list, menuContainer, versionTextView);
    }
    // If the ListView is the missing view, this names a framework resource in android:id/list
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
