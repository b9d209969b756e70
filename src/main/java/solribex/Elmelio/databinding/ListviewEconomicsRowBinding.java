/*
 * Binds listview_economics_row, a LinearLayout holding one TextView. inflate creates the row,
 * attaching it to a parent only on request. bind confirms the TextView is present before wrapping
 * it together with the root in the binding.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ListviewEconomicsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView economicsTextview;

  private ListviewEconomicsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView economicsTextview) {
    this.rootView = rootView;
    this.economicsTextview = economicsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewEconomicsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewEconomicsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.listview_economics_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewEconomicsRowBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one exit, so a row without economics_textview
    // always reports that ID.
    missingId: {
      id = R.id.economics_textview;
      TextView economicsTextview = ViewBindings.findChildViewById(rootView, id);
      if (economicsTextview == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ListviewEconomicsRowBinding((LinearLayout) rootView, economicsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
