/*
 * Binds a list row whose RelativeLayout root holds a delete button, an icon and a title. inflate
 * creates the row view, optionally adds it to a parent, then hands it to bind. bind checks the
 * three children in a fixed order and either returns a holder of typed references or throws with
 * the first id not found. The root itself also serves as attachmentRowLayout.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class AttachmentRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton attachmentRowDeleteBtn;

  @NonNull
  public final ImageView attachmentRowIc;

  @NonNull
  public final RelativeLayout attachmentRowLayout;

  @NonNull
  public final TextView attachmentRowTitle;

  private AttachmentRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton attachmentRowDeleteBtn, @NonNull ImageView attachmentRowIc,
      @NonNull RelativeLayout attachmentRowLayout, @NonNull TextView attachmentRowTitle) {
    this.rootView = rootView;
    this.attachmentRowDeleteBtn = attachmentRowDeleteBtn;
    this.attachmentRowIc = attachmentRowIc;
    this.attachmentRowLayout = attachmentRowLayout;
    this.attachmentRowTitle = attachmentRowTitle;
  }

  /**
   * Inflates a new instance of {@code AttachmentRowBinding} from a LayoutInflater.
   */
  @NonNull
  public static AttachmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code AttachmentRowBinding} from a layout inflater.
   */
  @NonNull
  public static AttachmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a known parent and attach set to false, the root still gets layout parameters suited to
    // that parent; the addView below does any attaching.
    View root = inflater.inflate(R.layout.attachment_row, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of {@code AttachmentRowBinding} by inflating it from a view.
   */
  @NonNull
  public static AttachmentRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order delete button, icon, title; if both icon and title are absent,
      // the message names attachment_row_ic because it is tested first.
      id = R.id.attachment_row_delete_btn;
      ImageButton attachmentRowDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRowDeleteBtn == null) {
        break missingId;
      }

      id = R.id.attachment_row_ic;
      ImageView attachmentRowIc = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRowIc == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before the title is checked, even when the title is also missing.
      RelativeLayout attachmentRowLayout = (RelativeLayout) rootView;

      id = R.id.attachment_row_title;
      TextView attachmentRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRowTitle == null) {
        break missingId;
      }

      return new AttachmentRowBinding((RelativeLayout) rootView, attachmentRowDeleteBtn,
          attachmentRowIc, attachmentRowLayout, attachmentRowTitle);
    }
    // Converts the id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
