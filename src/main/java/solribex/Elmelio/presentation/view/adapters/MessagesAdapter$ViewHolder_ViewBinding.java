/*
 * Attaches a message row holder to its four views. The constructor finds the main layout, the
 * sender text, the date text and the icon image by id in the source view and assigns them to the
 * holder's fields. unbind sets those fields back to null and drops the holder reference, so a
 * second call throws an IllegalStateException.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class MessagesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MessagesAdapter.ViewHolder target;

    @UiThread
    public MessagesAdapter$ViewHolder_ViewBinding(MessagesAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view
        // found has a different type.
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.notification_view_holder_main_layout, "field 'mainLayout'", ConstraintLayout.class);
        target.senderTv = Utils.findRequiredViewAsType(source, R.id.notification_view_holder_sender_tv, "field 'senderTv'", TextView.class);
        target.messageTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.notification_view_holder_date_tv, "field 'messageTimeStampTextView'", TextView.class);
        target.notification_imageView = Utils.findRequiredViewAsType(source, R.id.notification_view_holder_image_id, "field 'notification_imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        MessagesAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLayout = null;
        target.senderTv = null;
        target.messageTimeStampTextView = null;
        target.notification_imageView = null;
    }
}
