package solribex.Elmelio.presentation.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * Subclass of {@link EditText} that overrides the onKeyPreIme method to remove focus from the editText when the
 * user pressed the back button
 */
public class INEditText extends EditText {

    public INEditText(Context context) {
        super(context);
    }

    public INEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public INEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the back key clears focus here; every key, back included, is then dispatched as a
        // normal key event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // User has pressed Back key. So hide the keyboard
            clearFocus();
            // Hands the event on so the back press still reaches the regular key handling after
            // focus is cleared.
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }
}
