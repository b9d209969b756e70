/*
 * Dialog that shows admin message text. showForDate loads every message for a day and pages
 * through them with next and previous buttons, keeping the index and the button visibility in
 * step. showMessage shows a single presentation model with both paging buttons hidden.
 */
package solribex.Elmelio.notifications.presentation;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;

import solribex.Elmelio.databinding.DialogMessagesPerDayBinding;
import solribex.Elmelio.foundation.data.models.Message;
import solribex.Elmelio.foundation.data.repositories.MessageRepository;

public class MessagesPopup extends Dialog {
    ArrayList<Message> messages;
    int currentMessageIndex;
    Date date;
    int messagesCount;
    DialogMessagesPerDayBinding binding;

    public MessagesPopup(Context context) {
        super(context);
        // The binding is inflated with the dialog's own inflater and set as the content before the
        // listeners are attached.
        binding = DialogMessagesPerDayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        binding.messageNextButton.setOnClickListener(view -> onNextMessage());
        binding.messagePreviousButton.setOnClickListener(view -> onPreviousMessage());
        // Lets long message text scroll inside its view.
        binding.messageContentTextView.setMovementMethod(new ScrollingMovementMethod());

    }


    public void showForDate(Date date) {
        this.date = date;

        // A repository is opened and closed inside this one call.
        MessageRepository messageRepository = new MessageRepository();
        messages = messageRepository.messagesForDate(date);
        messageRepository.close();
        messagesCount = messages.size();
        // With no messages the dialog is not shown and currentMessageIndex keeps its earlier
        // value.
        if (messagesCount == 0) return;
        currentMessageIndex = 0;
        // Next is shown only when there is more than one message; previous always starts hidden.
        binding.messageNextButton.setVisibility(messagesCount == 1 ? View.GONE : View.VISIBLE);
        binding.messagePreviousButton.setVisibility(View.GONE);
        binding.messageContentTextView.setText(messages.get(0).realmGet$text());
        setMessagePopUpTitle(messages.get(0));
        show();


    }

    /**
     * The button visibility keeps the index within 0..count-1. With 3 messages, going from 0 to 1
     * shows both buttons, and going from 1 to 2 hides next.
     */
    public void onNextMessage() {
        ++currentMessageIndex;
        if (currentMessageIndex == messagesCount - 1)
            binding.messageNextButton.setVisibility(View.GONE);
        binding.messagePreviousButton.setVisibility(View.VISIBLE);

        Message message = messages.get(currentMessageIndex);
        setMessagePopUpTitle(message);
        binding.messageContentTextView.setText(message.realmGet$text());
    }

    public void onPreviousMessage() {
        --currentMessageIndex;
        if (currentMessageIndex == 0)
            binding.messagePreviousButton.setVisibility(View.GONE);
        binding.messageNextButton.setVisibility(View.VISIBLE);

        Message message = messages.get(currentMessageIndex);
        setMessagePopUpTitle(message);
        binding.messageContentTextView.setText(message.realmGet$text());
    }

    public void setMessagePopUpTitle(Message message) {
        // The title is the creator's name plus the 1-based position, so index 1 shows "(2)".
        binding.messageTitleTextView.setText(message.realmGet$created_by__name() + " (" + (currentMessageIndex + 1) + ")");
    }

    public void showMessage(MessagePresentationModel message) {
        binding.messageNextButton.setVisibility(View.GONE);
        binding.messagePreviousButton.setVisibility(View.GONE);

        // For a single model the title is its timestamp label rather than a creator name.
        binding.messageTitleTextView.setText(message.timeStamp);
        binding.messageContentTextView.setText(message.senderAndInfo);
        show();
    }
}
