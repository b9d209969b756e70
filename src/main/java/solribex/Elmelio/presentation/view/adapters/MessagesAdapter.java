/*
 * Shows messages in a RecyclerView, styling each row by whether it has been seen and choosing its
 * icon from the message type. Each row is created with a click handler that passes the row's
 * adapter position, and the message last bound to it, to the listener. onBindViewHolder stores the
 * message on the holder first and reads every field from there. Fonts, colors and drawables come
 * from the application instance rather than from the parent view's context.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.model.MessageViewModel;
import solribex.Elmelio.presentation.view.uiListeners.OnRecyclerViewItemClickListener;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {


    final ArrayList<MessageViewModel> messages;
    OnRecyclerViewItemClickListener itemClickListener;

    public MessagesAdapter(ArrayList<MessageViewModel> messages, OnRecyclerViewItemClickListener itemClickListener) {
        this.messages = messages;
        this.itemClickListener = itemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_view_holder, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // vh.message is set in onBindViewHolder, so a click reports whichever message the
                // recycled row is showing at that moment.
                itemClickListener.onRecyclerViewItemClick(view, vh.getAdapterPosition(), vh.message);
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.message = messages.get(holder.getAdapterPosition());

        holder.senderTv.setText(holder.message.senderAndInfo);

        // Seen rows use the regular font, put the localized action text before the upper-cased
        // timestamp, and use the window background color.
        if (holder.message.seen) {
            Typeface robotoRegular = Typeface.createFromAsset(ElmelioApplication.getInstance().getAssets(), "font/Roboto-Regular.ttf");
            holder.senderTv.setTypeface(robotoRegular);
            String infoAndDate = holder.message.getNotificationActionAsLocalizedString() + " " + holder.message.timeStamp.toUpperCase();
            holder.messageTimeStampTextView.setText(infoAndDate);
            // The leading drawable is cleared because a recycled row may still carry the red dot
            // from an unseen message it showed earlier.
            holder.messageTimeStampTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.window_background));
        } else {
            // Unseen rows use the bold font and show a small red circle before the timestamp. The
            // timestamp is prefixed with three spaces and has no action text.
            Typeface robotoRegularBOLD = Typeface.createFromAsset(ElmelioApplication.getInstance().getAssets(), "font/Roboto-Bold.ttf");
            holder.senderTv.setTypeface(robotoRegularBOLD);
            holder.messageTimeStampTextView.setText("   " + holder.message.timeStamp.toUpperCase());
            holder.messageTimeStampTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ElmelioApplication.getInstance().getDrawable(R.drawable.tiny_red_circle), null, null, null);
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.list_item_selector_color));
        }

        // The gray circle is set on every bind as the default background, which CONFLICT and
        // CHANGE replace below. Resetting it keeps a red or accent circle from carrying over to a
        // recycled row.
        holder.notification_imageView.setBackground(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.gray_circle));

        switch (holder.message.type) {

            case NOTIFICATION:
                // Only EDITED, CREATED and DELETED set an icon here.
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
                }
                break;

            case ADMIN_MESSAGE:
                holder.notification_imageView.setImageDrawable(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.ic_event_white_24dp));
                break;

            case CONFLICT:
                holder.notification_imageView.setBackground(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.red_circle));
                holder.notification_imageView.setImageDrawable(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.ic_baseline_priority_high_24));
                break;

            // This is the last case, so it needs no break. Any type not matched by a case keeps
            // only the gray circle background set above.
            case CHANGE:
                holder.notification_imageView.setBackground(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.accent_circle));

                holder.notification_imageView.setImageDrawable(ContextCompat.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.ic_baseline_priority_high_24));
        }
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notification_view_holder_main_layout)
        public ConstraintLayout mainLayout;
        @BindView(R.id.notification_view_holder_sender_tv)
        public TextView senderTv;
        @BindView(R.id.notification_view_holder_date_tv)
        public TextView messageTimeStampTextView;
        @BindView(R.id.notification_view_holder_image_id)
        public ImageView notification_imageView;
        /**
         * The message last bound to this holder, read by the click handler set in
         * onCreateViewHolder.
         */
        public MessageViewModel message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
