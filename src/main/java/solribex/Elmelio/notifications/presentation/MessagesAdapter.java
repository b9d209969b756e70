/*
 * Binds MessagePresentationModel rows into notification_view_holder items for a RecyclerView. The
 * adapter keeps a reference to the caller's list, so later changes show up after a notify call
 * such as MessagesFragment.updateRow. A click on an item is passed to the listener with the
 * holder's current position and the model bound to it. Binding styles seen and unseen rows
 * differently and picks the icon from the row type and, for notifications, from the action.
 */
package solribex.Elmelio.notifications.presentation;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.uiListeners.OnRecyclerViewItemClickListener;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {


    /**
     * This is the same list instance the presenter fills and indexes on click.
     */
    final ArrayList<MessagePresentationModel> messages;
    OnRecyclerViewItemClickListener itemClickListener;

    public MessagesAdapter(ArrayList<MessagePresentationModel> messages, OnRecyclerViewItemClickListener messagesClickListener) {
        this.messages = messages;
        itemClickListener = messagesClickListener;
    }

    @Override
    public MessagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_view_holder, parent, false);

        final ViewHolder vh = new ViewHolder(view);
        // One listener is attached per created view. It reads vh.message when the click happens,
        // so it always reports the row currently bound, even after the holder is recycled.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onRecyclerViewItemClick(view, vh.getAdapterPosition(), vh.message);
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(final MessagesAdapter.ViewHolder holder, int position) {

        // The list is indexed by the holder's adapter position, not by the position argument.
        int adapterPosition = holder.getAdapterPosition();
        holder.message = messages.get(adapterPosition);
        holder.senderTv.setText(holder.message.senderAndInfo);
        // Seen rows get the regular font, the action label followed by the upper-cased timestamp,
        // no start drawable and the window background.
        if (holder.message.seen) {
            // The typeface is loaded from assets on every bind.
            Typeface robotoRegular = Typeface.createFromAsset(ElmelioApplication.getInstance().getAssets(), "font/Roboto-Regular.ttf");
            holder.senderTv.setTypeface(robotoRegular);
            holder.messageTimeStampTextView.setText(holder.message.getNotificationActionAsLocalizedString() + " " + holder.message.timeStamp.toUpperCase());
            // The start drawable is cleared because a recycled holder may still show the red dot
            // from an unseen row.
            holder.messageTimeStampTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.window_background));
        } else {

            Typeface robotoBold = Typeface.createFromAsset(ElmelioApplication.getInstance().getAssets(), "font/Roboto-Bold.ttf");
            holder.senderTv.setTypeface(robotoBold);
            // The three leading spaces separate the text from the red dot drawn at its start.
            holder.messageTimeStampTextView.setText("   " + holder.message.timeStamp.toUpperCase());
            holder.messageTimeStampTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ElmelioApplication.getInstance().getDrawable(R.drawable.tiny_red_circle), null, null, null);
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.list_item_selector_color));
        }
        // The gray circle is reset on every bind so that a recycled conflict row's red circle is
        // not carried over; only CONFLICT replaces it.
        holder.notification_imageView.setBackground(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.gray_circle));
        //set the icon drawable
        switch (holder.message.type) {
            case CONFLICT:
                holder.notification_imageView.setBackground(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.red_circle));
                holder.notification_imageView.setImageDrawable(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.ic_baseline_priority_high_24));
                break;
            case NOTIFICATION:
                // A NONE action sets no image here.
                switch (holder.message.notificationActionIdentifier) {
                    case EDITED:
                        holder.notification_imageView.setImageDrawable(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.ic_edit_white_24dp));
                        break;
                    case CREATED:
                        holder.notification_imageView.setImageDrawable(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.ic_add_white_24dp));
                        break;
                    case DELETED:
                        holder.notification_imageView.setImageDrawable(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.ic_delete_white_24dp));
                        break;
                    default:
                        break;
                }
                break;
            case ADMIN_MESSAGE:
                holder.notification_imageView.setImageDrawable(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.ic_event_white_24dp));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Caches the row's views once; message is assigned in onBindViewHolder and read by the click
     * listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView senderTv, messageTimeStampTextView;
        public MessagePresentationModel message;
        public ConstraintLayout mainLayout;
        public ImageView notification_imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.notification_view_holder_main_layout);
            senderTv = itemView.findViewById(R.id.notification_view_holder_sender_tv);
            messageTimeStampTextView = itemView.findViewById(R.id.notification_view_holder_date_tv);
            notification_imageView = itemView.findViewById(R.id.notification_view_holder_image_id);
        }
    }
}
