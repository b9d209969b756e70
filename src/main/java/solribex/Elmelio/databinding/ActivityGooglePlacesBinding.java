/*
 * Binds the activity_google_places layout to typed fields: a RelativeLayout root with a
 * SearchView, a ListView, an empty-state TextView and an ImageView, with no toolbar. inflate
 * builds the tree and calls bind. bind looks up the four views in a fixed order and throws a
 * NullPointerException naming the first one absent; otherwise it returns an instance holding all
 * four.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ActivityGooglePlacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound under the framework ID android.R.id.empty, just as the list is under android.R.id.list,
   * so either one missing is reported with an android:id/ name.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView googleLogoImageView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SearchView searchView;

  private ActivityGooglePlacesBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull ImageView googleLogoImageView, @NonNull ListView list,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.empty = empty;
    this.googleLogoImageView = googleLogoImageView;
    this.list = list;
    this.searchView = searchView;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent yet returns
    // the root itself for bind. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglePlacesBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Checks run empty, logo, list, search view. If the logo and the search view are both missing,
    // only google_logo_imageView appears in the message, since the block exits at the first
    // failure.
    missingId: {
      TextView empty = ViewBindings.findChildViewById(rootView, android.R.id.empty);
      if (empty == null) {
        id = android.R.id.empty;
        break missingId;
      }
      ImageView googleLogoImageView = ViewBindings.findChildViewById(rootView, R.id.google_logo_imageView);
      if (googleLogoImageView == null) {
        id = R.id.google_logo_imageView;
        break missingId;
      }
      ListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        id = android.R.id.list;
        break missingId;
      }
      SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        id = R.id.searchView;
        break missingId;
      }
      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new ActivityGooglePlacesBinding((RelativeLayout) rootView, empty, googleLogoImageView,
          list, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
