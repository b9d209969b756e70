/*
 * Gives typed access to the notification_view_holder layout: a ConstraintLayout root holding two
 * TextViews and an ImageView. bind finds those three children by id and reuses the root itself as
 * notificationViewHolderMainLayout, so that field and getRoot return one object. Either inflate
 * variant builds the tree, optionally adds it to a parent, and then delegates to bind.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class NotificationViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationViewHolderDateTv;

  @NonNull
  public final ImageView notificationViewHolderImageId;

  /**
   * Not a separate child: bind fills it with the root, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout notificationViewHolderMainLayout;

  @NonNull
  public final TextView notificationViewHolderSenderTv;

  private NotificationViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationViewHolderDateTv,
      @NonNull ImageView notificationViewHolderImageId,
      @NonNull ConstraintLayout notificationViewHolderMainLayout,
      @NonNull TextView notificationViewHolderSenderTv) {
    this.rootView = rootView;
    this.notificationViewHolderDateTv = notificationViewHolderDateTv;
    this.notificationViewHolderImageId = notificationViewHolderImageId;
    this.notificationViewHolderMainLayout = notificationViewHolderMainLayout;
    this.notificationViewHolderSenderTv = notificationViewHolderSenderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating lets the root receive layout parameters from it. The view is
   * added only if attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static NotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order date, image, sender, and id is overwritten before each one, so a
      // failure reports the view that was being sought.
      id = R.id.notification_view_holder_date_tv;
      TextView notificationViewHolderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewHolderDateTv == null) {
        break missingId;
      }

      id = R.id.notification_view_holder_image_id;
      ImageView notificationViewHolderImageId = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewHolderImageId == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException once the first
      // two lookups pass, before the sender view is looked up.
      ConstraintLayout notificationViewHolderMainLayout = (ConstraintLayout) rootView;

      id = R.id.notification_view_holder_sender_tv;
      TextView notificationViewHolderSenderTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewHolderSenderTv == null) {
        break missingId;
      }

      return new NotificationViewHolderBinding((ConstraintLayout) rootView,
          notificationViewHolderDateTv, notificationViewHolderImageId,
          notificationViewHolderMainLayout, notificationViewHolderSenderTv);
    }
    // Example: a layout missing notification_view_holder_sender_tv reaches this line with id set
    // to that resource, and the exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
