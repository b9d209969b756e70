/*
 * Binds a per-day message dialog layout: a RelativeLayout root with title and content TextViews
 * and previous and next Buttons. inflate creates the tree and passes it to bind. bind resolves the
 * four children by id in a fixed order and either builds the binding or throws naming the first
 * missing id.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class DialogMessagesPerDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageContentTextView;

  /**
   * The next and previous buttons share the Button type and sit next to each other in the
   * constructor, so their argument order decides which view each field refers to.
   */
  @NonNull
  public final Button messageNextButton;

  @NonNull
  public final Button messagePreviousButton;

  @NonNull
  public final TextView messageTitleTextView;

  private DialogMessagesPerDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageContentTextView, @NonNull Button messageNextButton,
      @NonNull Button messagePreviousButton, @NonNull TextView messageTitleTextView) {
    this.rootView = rootView;
    this.messageContentTextView = messageContentTextView;
    this.messageNextButton = messageNextButton;
    this.messagePreviousButton = messagePreviousButton;
    this.messageTitleTextView = messageTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessagesPerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessagesPerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding keeps the RelativeLayout as the root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_messages_per_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessagesPerDayBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the exception below.
    int id;
    missingId: {
      // The order is content, next, previous, title. If both message_title_text_view and
      // message_next_button are missing, only message_next_button is reported.
      id = R.id.message_content_text_view;
      TextView messageContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTextView == null) {
        break missingId;
      }

      id = R.id.message_next_button;
      Button messageNextButton = ViewBindings.findChildViewById(rootView, id);
      if (messageNextButton == null) {
        break missingId;
      }

      id = R.id.message_previous_button;
      Button messagePreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (messagePreviousButton == null) {
        break missingId;
      }

      id = R.id.message_title_text_view;
      TextView messageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another class throws
      // ClassCastException rather than the missing-id exception.
      return new DialogMessagesPerDayBinding((RelativeLayout) rootView, messageContentTextView,
          messageNextButton, messagePreviousButton, messageTitleTextView);
    }
    // getResourceName converts the failing id into its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
