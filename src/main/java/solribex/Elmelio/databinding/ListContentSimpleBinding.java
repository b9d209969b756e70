/*
 * Binds list_content_simple, a layout whose top view is itself a ListView. bind therefore performs
 * no child lookups and exposes the root twice, as getRoot and as list.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solribex.Elmelio.R;

public final class ListContentSimpleBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView list;

  private ListContentSimpleBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_content_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContentSimpleBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null rootView throws with the argument name instead of failing
    // in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ListView fails here with ClassCastException. There is no missing-ID
    // path because no child is searched.
    ListView list = (ListView) rootView;

    // list and rootView are the same object.
    return new ListContentSimpleBinding((ListView) rootView, list);
  }
}
