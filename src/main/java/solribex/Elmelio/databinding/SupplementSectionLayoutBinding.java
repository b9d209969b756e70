/*
 * Binds the supplement_section_layout: a PercentRelativeLayout that holds four SupplementEntryLine
 * views, two ImageViews, an image FrameLayout, a label TextView and a SwitchCompat. inflate builds
 * the tree and passes its root to bind. bind looks up all nine children by id in a fixed order,
 * and only then casts the root and calls the private constructor. Every public field is final and
 * set once there, so a binding from bind either has all its views or was never created. The entry
 * lines are SupplementEntryLine, so the layout must declare that type under each of those ids.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;
import solribex.Elmelio.work.supplement.presentation.SupplementEntryLine;

public final class SupplementSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  /**
   * One of four SupplementEntryLine fields. Each is found under its own id, so swapping ids in the
   * layout swaps which row each name refers to.
   */
  @NonNull
  public final SupplementEntryLine firstEntryLine;

  @NonNull
  public final FrameLayout imagesFrameLayout;

  @NonNull
  public final SupplementEntryLine pieceWorkLine;

  @NonNull
  public final SupplementEntryLine secondEntryLine;

  @NonNull
  public final ImageView supplementEntryStateImageView;

  @NonNull
  public final TextView supplementTextview;

  @NonNull
  public final SwitchCompat supplementToggleButton;

  @NonNull
  public final SupplementEntryLine thirdEntryLine;

  private SupplementSectionLayoutBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull SupplementEntryLine firstEntryLine,
      @NonNull FrameLayout imagesFrameLayout, @NonNull SupplementEntryLine pieceWorkLine,
      @NonNull SupplementEntryLine secondEntryLine, @NonNull ImageView supplementEntryStateImageView,
      @NonNull TextView supplementTextview, @NonNull SwitchCompat supplementToggleButton,
      @NonNull SupplementEntryLine thirdEntryLine) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.firstEntryLine = firstEntryLine;
    this.imagesFrameLayout = imagesFrameLayout;
    this.pieceWorkLine = pieceWorkLine;
    this.secondEntryLine = secondEntryLine;
    this.supplementEntryStateImageView = supplementEntryStateImageView;
    this.supplementTextview = supplementTextview;
    this.supplementToggleButton = supplementToggleButton;
    this.thirdEntryLine = thirdEntryLine;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplementSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplementSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the section root rather than the parent.
    // Attachment, if requested, happens through addView.
    View root = inflater.inflate(R.layout.supplement_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplementSectionLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Nine lookups run in order and stop at the first null. For example, if supplement_textview
    // and third_entry_line are both absent, the first six succeed and the seventh breaks. The
    // message then names supplement_textview, and the switch and the third line are never checked.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.first_entry_line;
      // The assignment casts the found view to SupplementEntryLine. A view of another class under
      // this id throws ClassCastException instead of the missing-view exception.
      SupplementEntryLine firstEntryLine = ViewBindings.findChildViewById(rootView, id);
      if (firstEntryLine == null) {
        break missingId;
      }

      id = R.id.images_frame_layout;
      FrameLayout imagesFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesFrameLayout == null) {
        break missingId;
      }

      id = R.id.piece_work_line;
      SupplementEntryLine pieceWorkLine = ViewBindings.findChildViewById(rootView, id);
      if (pieceWorkLine == null) {
        break missingId;
      }

      id = R.id.second_entry_line;
      SupplementEntryLine secondEntryLine = ViewBindings.findChildViewById(rootView, id);
      if (secondEntryLine == null) {
        break missingId;
      }

      id = R.id.supplement_entry_state_image_view;
      ImageView supplementEntryStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (supplementEntryStateImageView == null) {
        break missingId;
      }

      id = R.id.supplement_textview;
      TextView supplementTextview = ViewBindings.findChildViewById(rootView, id);
      if (supplementTextview == null) {
        break missingId;
      }

      id = R.id.supplement_toggleButton;
      // Typed the same way: a plain platform Switch under this id is not a SwitchCompat and would
      // fail the cast.
      SwitchCompat supplementToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (supplementToggleButton == null) {
        break missingId;
      }

      id = R.id.third_entry_line;
      SupplementEntryLine thirdEntryLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdEntryLine == null) {
        break missingId;
      }

      // The root is cast only after every child was found. With both a wrong root type and a
      // missing child, the missing-view exception is the one thrown.
      return new SupplementSectionLayoutBinding((PercentRelativeLayout) rootView, avatarImageView,
          firstEntryLine, imagesFrameLayout, pieceWorkLine, secondEntryLine,
          supplementEntryStateImageView, supplementTextview, supplementToggleButton, thirdEntryLine);
    }
    // Reached only through a break. getResourceName turns the last id tried into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
