/*
 * Gives typed access to the views of the message_view_holder layout, whose root is a
 * DashboardSwipeRevealLayout. Either inflate variant builds the view tree and hands its root to
 * bind. bind looks up twelve child views by id in a fixed order, stops at the first one that is
 * absent, and throws a NullPointerException naming it. The root is also exposed as
 * swipeRevealLayout, so getRoot and that field return the same object.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class MessageViewHolderBinding implements ViewBinding {
  /**
   * Typed as DashboardSwipeRevealLayout, so getRoot hands callers that type without a cast on
   * their side.
   */
  @NonNull
  private final DashboardSwipeRevealLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final FrameLayout imagesFrameLayout;

  @NonNull
  public final RelativeLayout innerRevealMainLayout;

  @NonNull
  public final ImageView messageStatusImageView;

  @NonNull
  public final ImageView messagesBackgroundColorImageView;

  @NonNull
  public final ImageView messagesChangesConflictsImageView;

  @NonNull
  public final TextView messagesContentTextView;

  @NonNull
  public final TextView messagesCreatedAtTextView;

  @NonNull
  public final TextView messagesCreatedByNameTextView;

  @NonNull
  public final FrameLayout revealMainLayout;

  @NonNull
  public final LinearLayout revealSecondaryLayout;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final DashboardSwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final LinearLayout topLineLinearLayout;

  private MessageViewHolderBinding(@NonNull DashboardSwipeRevealLayout rootView,
      @NonNull ImageView divider, @NonNull FrameLayout imagesFrameLayout,
      @NonNull RelativeLayout innerRevealMainLayout, @NonNull ImageView messageStatusImageView,
      @NonNull ImageView messagesBackgroundColorImageView,
      @NonNull ImageView messagesChangesConflictsImageView,
      @NonNull TextView messagesContentTextView, @NonNull TextView messagesCreatedAtTextView,
      @NonNull TextView messagesCreatedByNameTextView, @NonNull FrameLayout revealMainLayout,
      @NonNull LinearLayout revealSecondaryLayout,
      @NonNull DashboardSwipeRevealLayout swipeRevealLayout,
      @NonNull LinearLayout topLineLinearLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.imagesFrameLayout = imagesFrameLayout;
    this.innerRevealMainLayout = innerRevealMainLayout;
    this.messageStatusImageView = messageStatusImageView;
    this.messagesBackgroundColorImageView = messagesBackgroundColorImageView;
    this.messagesChangesConflictsImageView = messagesChangesConflictsImageView;
    this.messagesContentTextView = messagesContentTextView;
    this.messagesCreatedAtTextView = messagesCreatedAtTextView;
    this.messagesCreatedByNameTextView = messagesCreatedByNameTextView;
    this.revealMainLayout = revealMainLayout;
    this.revealSecondaryLayout = revealSecondaryLayout;
    this.swipeRevealLayout = swipeRevealLayout;
    this.topLineLinearLayout = topLineLinearLayout;
  }

  @Override
  @NonNull
  public DashboardSwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With a null parent, the root's layout attributes are not turned into
   * layout parameters until something adds it to a container.
   */
  @NonNull
  public static MessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView still gives parent-aware layout
    // parameters, and it returns the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.message_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewHolderBinding bind(@NonNull View rootView) {
    // id carries the last attempted lookup out of the labelled block; it is read only after a
    // break.
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.images_frame_layout;
      FrameLayout imagesFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesFrameLayout == null) {
        break missingId;
      }

      id = R.id.inner_reveal_main_layout;
      RelativeLayout innerRevealMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerRevealMainLayout == null) {
        break missingId;
      }

      id = R.id.message_status_image_view;
      ImageView messageStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusImageView == null) {
        break missingId;
      }

      id = R.id.messages_background_color_image_view;
      ImageView messagesBackgroundColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (messagesBackgroundColorImageView == null) {
        break missingId;
      }

      id = R.id.messages_changes_conflicts_imageView;
      ImageView messagesChangesConflictsImageView = ViewBindings.findChildViewById(rootView, id);
      if (messagesChangesConflictsImageView == null) {
        break missingId;
      }

      id = R.id.messages_content_text_view;
      TextView messagesContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagesContentTextView == null) {
        break missingId;
      }

      id = R.id.messages_created_at_text_view;
      TextView messagesCreatedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagesCreatedAtTextView == null) {
        break missingId;
      }

      id = R.id.messages_created_by_name_text_view;
      TextView messagesCreatedByNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagesCreatedByNameTextView == null) {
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

      // Taken by cast, not lookup, so it cannot reach the missing-id path. A root of another type
      // throws ClassCastException here, after eleven lookups have already succeeded.
      DashboardSwipeRevealLayout swipeRevealLayout = (DashboardSwipeRevealLayout) rootView;

      // Checked after the cast, so a missing top_line_linear_layout is reported only when the root
      // cast has already passed.
      id = R.id.top_line_linear_layout;
      LinearLayout topLineLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLineLinearLayout == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and swipeRevealLayout hold the same
      // reference.
      return new MessageViewHolderBinding((DashboardSwipeRevealLayout) rootView, divider,
          imagesFrameLayout, innerRevealMainLayout, messageStatusImageView,
          messagesBackgroundColorImageView, messagesChangesConflictsImageView,
          messagesContentTextView, messagesCreatedAtTextView, messagesCreatedByNameTextView,
          revealMainLayout, revealSecondaryLayout, swipeRevealLayout, topLineLinearLayout);
    }
    // Example: if the layout lacks reveal_secondary_layout, the ten earlier lookups succeed and id
    // holds R.id.reveal_secondary_layout, so the message names that resource.
    // top_line_linear_layout is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
