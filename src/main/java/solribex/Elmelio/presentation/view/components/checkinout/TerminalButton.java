/*
 * Builds one action button for the check-in/out terminal. It inflates a shared layout into a
 * parent and finds the new button by its default tag. It then attaches the action's view model as
 * both field and tag, and tints the background by action type. Callers get a ready button and
 * attach their own click listener.
 */
package solribex.Elmelio.presentation.view.components.checkinout;

import android.content.Context;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.model.TerminalActionViewModel;

public class TerminalButton extends AppCompatButton {

    TerminalActionViewModel actionViewModel;

    public TerminalButton(Context context) {
        super(context);
    }

    public TerminalButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TerminalButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {

    }

    /**
     * The inflate call attaches the layout to root, so the new button is looked up inside root by
     * its default tag. Retagging it with the view model straight after means the next call to this
     * method finds the next freshly inflated button, not this one.
     */
    public static TerminalButton createTerminalAction(Context context, ViewGroup root, TerminalActionViewModel actionViewModel) {
        LayoutInflater.from(context).inflate(R.layout.terminal_action, root, true);
        TerminalButton button = root.findViewWithTag("terminalButtonDefaultTag");
        button.actionViewModel = actionViewModel;
        // TerminalView reads this tag back in its click handler and in getCurrentActionType, so
        // the tag must remain the TerminalActionViewModel.
        button.setTag(actionViewModel);
        button.setText(actionViewModel.text);
        // The id is the current time in milliseconds, cast down to an int.
        button.setId((int) System.currentTimeMillis());

        int colorId;
        // ANSWER, CHECK_IN and CHECK_OUT each map to their own color; any other type falls back to
        // gray.
        switch (actionViewModel.type) {
            case ANSWER:
                colorId = R.color.darksilver;
                break;
            case CHECK_IN:
                colorId = R.color.my_accent;
                break;
            case CHECK_OUT:
                colorId = R.color.red;
                break;
            default:
                colorId = R.color.gray;
        }

        // Tint the first state of the button's state-list background
        GradientDrawable drawable = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) button.getBackground()).getConstantState())
                .getChildren()[0].mutate();

        // The child was mutated first, so this color applies to this button's drawable only and
        // not to every drawable loaded from the same resource.
        drawable.setColor(ContextCompat.getColor(context, colorId));

        return button;
    }
}
