/*
 * Connects a MessagesPopup to its layout with ButterKnife. The constructor looks up the previous
 * and next buttons and the title and content text views, assigns them to the popup's fields, and
 * sends button clicks to onPreviousMessage and onNextMessage. unbind undoes this once by clearing
 * the fields and the click listeners.
 */
package solribex.Elmelio.presentation.view.components;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class MessagesPopup_ViewBinding implements Unbinder {
  private MessagesPopup target;

  private View previousButtonView;
  private View nextButtonView;

  @UiThread
  public MessagesPopup_ViewBinding(MessagesPopup target) {
    // With no explicit root, the lookups search the popup window's decor view, so the popup's
    // content must already be in place when binding starts.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagesPopup_ViewBinding(final MessagesPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.message_previous_button, "field 'previousButton' and method 'onPreviousMessage'");
    target.previousButton = Utils.castView(view, R.id.message_previous_button, "field 'previousButton'", Button.class);
    previousButtonView = view;
    // The debouncing listener ignores clicks that follow one another before it re-enables, so a
    // fast double tap moves one message instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_next_button, "field 'nextButton' and method 'onNextMessage'");
    target.nextButton = Utils.castView(view, R.id.message_next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextMessage();
      }
    });
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.message_content_text_view, "field 'contentTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.message_title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesPopup target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previousButton = null;
    target.nextButton = null;
    target.contentTextView = null;
    target.titleTextView = null;

    // The button views are kept in their own fields so that their listeners, which hold the popup,
    // can be removed here.
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
