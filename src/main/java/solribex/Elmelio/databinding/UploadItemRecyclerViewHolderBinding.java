/*
 * Binds the upload_item_recycler_view_holder layout, whose root is a DashboardSwipeRevealLayout,
 * into final fields holding its image views, file name text, action button and nested layouts.
 * Callers can go through inflate, which always ends in bind, or pass an existing root to bind
 * directly. bind checks seven child ids in order and throws at the first one absent, so every
 * field of a returned binding is non-null. The root is also cast in the middle of these checks and
 * exposed under a second name.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;
import solribex.Elmelio.dashboard.presentation.DashboardSwipeRevealLayout;

public final class UploadItemRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final DashboardSwipeRevealLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final RelativeLayout innerRevealMainLayout;

  @NonNull
  public final ImageButton revealLayoutAction1;

  @NonNull
  public final FrameLayout revealMainLayout;

  @NonNull
  public final LinearLayout revealSecondaryLayout;

  /**
   * A public name for the root view; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final DashboardSwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final ImageView thumbImageView;

  private UploadItemRecyclerViewHolderBinding(@NonNull DashboardSwipeRevealLayout rootView,
      @NonNull ImageView divider, @NonNull TextView fileNameTextView,
      @NonNull RelativeLayout innerRevealMainLayout, @NonNull ImageButton revealLayoutAction1,
      @NonNull FrameLayout revealMainLayout, @NonNull LinearLayout revealSecondaryLayout,
      @NonNull DashboardSwipeRevealLayout swipeRevealLayout, @NonNull ImageView thumbImageView) {
    this.rootView = rootView;
    this.divider = divider;
    this.fileNameTextView = fileNameTextView;
    this.innerRevealMainLayout = innerRevealMainLayout;
    this.revealLayoutAction1 = revealLayoutAction1;
    this.revealMainLayout = revealMainLayout;
    this.revealSecondaryLayout = revealSecondaryLayout;
    this.swipeRevealLayout = swipeRevealLayout;
    this.thumbImageView = thumbImageView;
  }

  @Override
  @NonNull
  public DashboardSwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadItemRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout parameters; with true it must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static UploadItemRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_item_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadItemRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.file_name_text_view;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.inner_reveal_main_layout;
      RelativeLayout innerRevealMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerRevealMainLayout == null) {
        break missingId;
      }

      id = R.id.reveal_layout_action1;
      ImageButton revealLayoutAction1 = ViewBindings.findChildViewById(rootView, id);
      if (revealLayoutAction1 == null) {
        break missingId;
      }

      id = R.id.reveal_main_layout;
      FrameLayout revealMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealMainLayout == null) {
        break missingId;
      }

      id = R.id.reveal_secondary_layout;
      LinearLayout revealSecondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealSecondaryLayout == null) {
        break missingId;
      }

      // The root is cast here in place of a lookup, between the secondary layout and thumbnail
      // checks; no id is assigned, so a root of the wrong type throws ClassCastException instead
      // of the missing-view error, and only after the first six children were found.
      DashboardSwipeRevealLayout swipeRevealLayout = (DashboardSwipeRevealLayout) rootView;

      // Last required child: if only thumb_image_view is absent, the six earlier lookups and the
      // cast succeed, then the break reports R.id.thumb_image_view.
      id = R.id.thumb_image_view;
      ImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as swipeRevealLayout, so both fields refer to
      // the same view.
      return new UploadItemRecyclerViewHolderBinding((DashboardSwipeRevealLayout) rootView, divider,
          fileNameTextView, innerRevealMainLayout, revealLayoutAction1, revealMainLayout,
          revealSecondaryLayout, swipeRevealLayout, thumbImageView);
    }
    // id still holds the last value assigned inside the block, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
