/*
 * A button tied to one terminal action, whose background fill color shows the action's type.
 * createTerminalAction inflates the button layout straight into the parent, finds the new button
 * by its default tag, and then replaces that tag with the action model. The button carries the
 * action, its text, an id and a color picked from the type.
 */
package solribex.Elmelio.terminal.presentation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import solribex.Elmelio.R;

public class TerminalButton extends AppCompatButton {

    TerminalActionPresentationModel actionViewModel;

    public TerminalButton(Context context) {
        super(context);
    }

    public TerminalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TerminalButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static TerminalButton createTerminalAction(Context context, ViewGroup parent, TerminalActionPresentationModel actionViewModel)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to the parent means the inflated button must be found in the parent, not taken
        // from the return value.
        inflater.inflate(R.layout.terminal_action, parent, true);
        TerminalButton btn = parent.findViewWithTag("terminalButtonDefaultTag");
        btn.actionViewModel = actionViewModel;
        // Replacing the default tag means the next call's lookup finds the newly inflated button,
        // not this one.
        btn.setTag(actionViewModel);
        btn.setText(actionViewModel.text);
        // The id is the current time in milliseconds cast to int, which keeps only its low 32
        // bits.
        btn.setId((int) System.currentTimeMillis());

        int colorId;
        switch (actionViewModel.type)
        {
            case ANSWER:
                colorId = R.color.darksilver;
                break;
            case CHECK_IN:
                colorId = R.color.my_accent;
                break;
            case CHECK_OUT:
                colorId = R.color.red;
                break;
            // NONE and any other type fall through to gray.
            default:
                colorId = R.color.gray;
                break;
        }
        // This assumes the background is a StateListDrawable whose first state is a
        // GradientDrawable; mutate gives this button its own copy, so recoloring does not change
        // other views sharing the same drawable.
        StateListDrawable labelBgDrawable = (StateListDrawable) btn.getBackground();
        DrawableContainer.DrawableContainerState labelBgDrawableState = (DrawableContainer.DrawableContainerState)labelBgDrawable.getConstantState();
        Drawable normalDrawable = labelBgDrawableState.getChildren()[0];
        GradientDrawable normalBg = (GradientDrawable)normalDrawable.mutate();
        normalBg.setColor(ContextCompat.getColor(context, colorId));

        return btn;
    }

    private void init() {

    }

}
