package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * A view binding for {@code <include>} layout tags that merges into the layout from which they are
 * included. Because of this behavior, the {@link #getRoot()} method of this binding returns a
 * reference to the layout parent from which this layout was included.
 */
public final class AttachmentsContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView attachmentEmptyTextView;

  @NonNull
  public final TextView attachmentHeaderTextView;

  private AttachmentsContainerBinding(@NonNull View rootView,
      @NonNull TextView attachmentEmptyTextView, @NonNull TextView attachmentHeaderTextView) {
    this.rootView = rootView;
    this.attachmentEmptyTextView = attachmentEmptyTextView;
    this.attachmentHeaderTextView = attachmentHeaderTextView;
  }

  /**
   * The layout merges into parent, so parent must be non-null and becomes the binding's root.
   */
  @NonNull
  public static AttachmentsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the merged children directly to parent.
    inflater.inflate(R.layout.attachments_container, parent);
    // Binds against parent, since the included views now live there rather than under a root of
    // their own.
    return bind(parent);
  }

  /**
   * Binds a new instance of {@code AttachmentsContainerBinding} by inflating it from a view.
   */
  @NonNull
  public static AttachmentsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Both text views must be found under rootView; the first missing id is reported.
    missingId: {
      id = R.id.attachment_empty_text_view;
      TextView attachmentEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentEmptyTextView == null) {
        break missingId;
      }

      id = R.id.attachment_header_text_view;
      TextView attachmentHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentHeaderTextView == null) {
        break missingId;
      }

      return new AttachmentsContainerBinding(rootView, attachmentEmptyTextView,
          attachmentHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
