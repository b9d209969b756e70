/*
 * Limits an edit field to digits, dot and comma, and asks for the numeric keyboard with a decimal
 * key. Only single characters are filtered, so text like "1.2,3" still gets through and must be
 * checked when parsed.
 */
package solribex.Elmelio.foundation.android.presentation.uiListeners;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Accepts digits with either decimal separator, so amounts typed as "1,50" and "1.50" both get
 * through, with the numeric keyboard.
 */
public class NumericDigitsKeyListener extends NumberKeyListener {

    private static final char[] ACCEPTED_CHARS = "0123456789.,".toCharArray();

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED_CHARS;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }
}
