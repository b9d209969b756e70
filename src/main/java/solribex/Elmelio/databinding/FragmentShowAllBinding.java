/*
 * Holds direct references to the views of the fragment_show_all layout: a ListView and two
 * TextViews under a RelativeLayout root. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by ID and constructs the binding only once
 * all three are found; otherwise it throws with the missing view's resource name.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class FragmentShowAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView showAllListId;

  @NonNull
  public final TextView showAllTitle;

  @NonNull
  public final TextView showAllTotalHours;

  private FragmentShowAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView showAllListId, @NonNull TextView showAllTitle,
      @NonNull TextView showAllTotalHours) {
    this.rootView = rootView;
    this.showAllListId = showAllListId;
    this.showAllTitle = showAllTitle;
    this.showAllTotalHours = showAllTotalHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // parameters here and the returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout parameters suited
    // to parent without adding the view. Attaching is left to the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowAllBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, so the code after the block reports the first missing view. For example, a layout
    // lacking show_all__title skips the constructor and names that ID.
    missingId: {
      id = R.id.show_all_list_id;
      ListView showAllListId = ViewBindings.findChildViewById(rootView, id);
      if (showAllListId == null) {
        break missingId;
      }

      id = R.id.show_all__title;
      TextView showAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (showAllTitle == null) {
        break missingId;
      }

      id = R.id.show_all__total_hours;
      TextView showAllTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (showAllTotalHours == null) {
        break missingId;
      }

      return new FragmentShowAllBinding((RelativeLayout) rootView, showAllListId, showAllTitle,
          showAllTotalHours);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
