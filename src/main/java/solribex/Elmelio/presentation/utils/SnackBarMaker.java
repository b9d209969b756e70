/*
 * Builds Material Snackbars whose message is coloured by a colour resource, plus a helper that
 * returns the same coloured text as a SpannableStringBuilder. Every make overload ends in the
 * String, colour and duration variant, which wraps the whole text in one ForegroundColorSpan.
 * Overloads without a colour use white, and those without a duration use Snackbar.LENGTH_SHORT.
 */
package solribex.Elmelio.presentation.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class SnackBarMaker {
    /**
     * Resolves the string resource and delegates to the String overload, which does the colouring.
     */
    public static Snackbar make(Context context, View view, @StringRes int stringID, @ColorRes int colorResID, int duration) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, colorResID));

        Spannable spannable = new SpannableStringBuilder(context.getString(stringID));
        spannable.setSpan(foregroundColorSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return make(context, view, context.getString(stringID), colorResID, duration);
    }

    public static Snackbar make(Context context, View view, String text, int duration) {
        return make(context, view, text, android.R.color.white, duration);
    }

    public static Snackbar make(Context context, View view, String text) {
        return make(context, view, text, android.R.color.white, Snackbar.LENGTH_SHORT);
    }

    public static Snackbar make(Context context, View view, @StringRes int stringID) {
        return make(context, view, stringID, android.R.color.white, Snackbar.LENGTH_SHORT);
    }

    public static Snackbar make(Context context, View view, String text, @ColorRes int colorResID, int duration) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, colorResID));

        Spannable spannable = new SpannableStringBuilder(text);
        // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either end take the same colour. An empty
        // text gives a zero-length span, which this flag allows.
        spannable.setSpan(foregroundColorSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return Snackbar.make(view, spannable, duration);
    }

    public static SpannableStringBuilder getSpannableStringBuilderFromString(Context context, String text, @ColorRes int colorResID) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, colorResID));

        Spannable spannable = new SpannableStringBuilder(text);
        spannable.setSpan(foregroundColorSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The cast holds because the spannable was created as a SpannableStringBuilder just above.
        return (SpannableStringBuilder) spannable;
    }
}
