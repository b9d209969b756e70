/*
 * Binds listview_default_row_item, a RelativeLayout row with a main and a secondary TextView. The
 * inflate overloads build the row and pass it to bind. bind requires both TextViews before
 * constructing the binding and otherwise throws naming the first missing one.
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

public final class ListviewDefaultRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listViewItemMainText;

  @NonNull
  public final TextView listViewItemSecondaryText;

  private ListviewDefaultRowItemBinding(@NonNull RelativeLayout rootView,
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
  public static ListviewDefaultRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: XML layout attributes on the row's root are not applied as layout
    // parameters without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewDefaultRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the row itself, which is what bind needs;
    // addView then attaches the row when asked.
    View root = inflater.inflate(R.layout.listview_default_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewDefaultRowItemBinding bind(@NonNull View rootView) {
    int id;
    // The main text is checked first, so a row missing both views reports
    // list_view_item_main_text. The secondary ID is named only when the main one exists.
    missingId: {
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

      // The RelativeLayout cast holds for this layout's root; any other root type fails with
      // ClassCastException.
      return new ListviewDefaultRowItemBinding((RelativeLayout) rootView, listViewItemMainText,
          listViewItemSecondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
