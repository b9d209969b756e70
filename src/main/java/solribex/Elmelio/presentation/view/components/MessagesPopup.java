/*
 * A dialog that pages through the messages stored for a given day, one at a time, with next and
 * previous buttons; it can also show a single message view model. showForDate loads the day's
 * messages from the repository, shows the first one and sets up the buttons. Each button click
 * moves the index by one and refreshes the title and text. The title shows the sender name with
 * the 1-based position, and the button at either end is hidden.
 */
package solribex.Elmelio.presentation.view.components;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Message;
import solribex.Elmelio.data.repositories.MessageRepository;
import solribex.Elmelio.presentation.model.MessageViewModel;

public class MessagesPopup extends Dialog {

    /**
     * Zero-based index of the message on screen; the title shows this index plus one.
     */
    int currentMessageIndex;
    ArrayList<Message> messages;
    Date date;
    int messagesCount;

    @BindView(R.id.message_next_button)
    Button nextButton;
    @BindView(R.id.message_previous_button)
    Button previousButton;
    @BindView(R.id.message_content_text_view)
    TextView contentTextView;
    @BindView(R.id.message_title_text_view)
    TextView titleTextView;


    public MessagesPopup(Context context) {
        super(context);
        setContentView(R.layout.dialog_messages_per_day);
        ButterKnife.bind(this);

        contentTextView.setMovementMethod(new ScrollingMovementMethod());
    }

    public void showForDate(Date date){
        this.date = date;

        MessageRepository messageRepository = new MessageRepository();
        messages = messageRepository.messagesForDate(date);
        // The repository is closed right after the query, and only the returned list is used from
        // here on.
        messageRepository.close();
        messagesCount = messages.size();
        // With no messages for the date, the dialog is not shown at all.
        if(messagesCount == 0){
            return;
        }
        currentMessageIndex = 0;

        // A single message needs no paging, so next is hidden; previous is always hidden on the
        // first message.
        nextButton.setVisibility(messagesCount == 1 ? View.GONE : View.VISIBLE);
        previousButton.setVisibility(View.GONE);
        contentTextView.setText(messages.get(0).realmGet$text());
        setMessagePopUpTitle(messages.get(0));
        show();
    }

    @OnClick(R.id.message_next_button)
    public void onNextMessage(){
        currentMessageIndex++;
        // Next is hidden on reaching the last message; for example, with 3 messages, moving from
        // index 1 to 2 hides it.
        if(currentMessageIndex == messagesCount - 1) nextButton.setVisibility(View.GONE);
        previousButton.setVisibility(View.VISIBLE);
        Message message = messages.get(currentMessageIndex);
        setMessagePopUpTitle(message);
        contentTextView.setText(message.realmGet$text());
    }

    @OnClick(R.id.message_previous_button)
    public void onPreviousMessage(){
        currentMessageIndex--;
        // Previous is hidden on returning to the first message, and next is shown again because a
        // later message now exists.
        if(currentMessageIndex == 0) previousButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);

        Message message = messages.get(currentMessageIndex);
        setMessagePopUpTitle(message);
        contentTextView.setText(message.realmGet$text());

    }

    public void setMessagePopUpTitle(Message message){
        // For example, a sender name N on the message at index 1 gives the title "N (2)".
        titleTextView.setText(message.realmGet$created_by__name() + " (" + (currentMessageIndex + 1) + ")");
    }

    /**
     * Shows one message without paging; the buttons are hidden.
     */
    public void showMessage(MessageViewModel model){
        nextButton.setVisibility(View.GONE);
        previousButton.setVisibility(View.GONE);
        titleTextView.setText(model.timeStamp);
        contentTextView.setText(model.senderAndInfo);
        show();
    }
}
