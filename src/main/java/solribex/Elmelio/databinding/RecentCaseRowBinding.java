/*
 * Binds the recent_case_row layout, a RelativeLayout root with a main and a secondary TextView.
 * inflate creates the tree and passes it to bind. bind finds both text views by id and throws with
 * the missing id's resource name when either is absent.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class RecentCaseRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listViewItemMainText;

  @NonNull
  public final TextView listViewItemSecondaryText;

  private RecentCaseRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listViewItemMainText, @NonNull TextView listViewItemSecondaryText) {
    this.rootView = rootView;
    this.listViewItemMainText = listViewItemMainText;
    this.listViewItemSecondaryText = listViewItemSecondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentCaseRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentCaseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_case_row, parent, false);
    if (attachToParent) {
      // attachToParent is honoured here, after inflation, so the returned binding always wraps the
      // layout's own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentCaseRowBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // The main text is checked first; if both views are missing, only list_view_item_main_text
      // appears in the error.
      id = R.id.list_view_item_main_text;
      TextView listViewItemMainText = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemMainText == null) {
        break missingId;
      }

      id = R.id.list_view_item_secondary_text;
      TextView listViewItemSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemSecondaryText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RecentCaseRowBinding((RelativeLayout) rootView, listViewItemMainText,
          listViewItemSecondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
