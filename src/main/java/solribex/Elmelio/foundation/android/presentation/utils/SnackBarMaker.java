/*
 * Builds snackbars whose entire message is tinted with one color. Every make overload ends in the
 * String, color, duration version, which wraps the text in a spannable and hands it to
 * Snackbar.make. The shorter overloads default to white text and LENGTH_SHORT. The last helper
 * returns the same tinted spannable without creating a snackbar.
 */
package solribex.Elmelio.foundation.android.presentation.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class SnackBarMaker {
    /**
     * Here message is a string resource id and color is a color resource id. Both are resolved
     * through the context.
     */
    public static Snackbar make(Context context, View view, int message, int color, int duration) {

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getString(message));
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The resource is resolved to a String and passed on, so the tinting shown to the user
        // happens in the String overload.
        return make(context, view, context.getString(message), color, duration);
    }
    public static Snackbar make(Context context, View view, String message, int duration) {
        return make(context, view, message, android.R.color.white, duration);
    }

    public static Snackbar make(Context context, View view, String message) {
        return make(context, view, message, android.R.color.white, Snackbar.LENGTH_SHORT);
    }

    public static Snackbar make(Context context, View view, int message) {
        return make(context, view, message, android.R.color.white, Snackbar.LENGTH_SHORT);
    }

    public static Snackbar make(Context context, View view, String message, int color, int duration) {

        // The color is a resource id resolved with ContextCompat.getColor. A raw ARGB value that
        // is not a valid resource id makes the lookup throw Resources.NotFoundException.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        // The span covers the whole text, from 0 to its length. INCLUSIVE_INCLUSIVE also colors
        // any text later inserted at either edge.
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Snackbar.make searches upward from the given view for a suitable parent, so the view
        // must already be attached to a layout.
        return Snackbar.make(view, spannableStringBuilder, duration);
    }

    /**
     * Gives the same whole-text tint as the snackbar builder, for callers that set the text on
     * their own views.
     */
    public static SpannableStringBuilder getSpannableStringBuilderFromString(Context context, String stringToTransform, int color) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringToTransform);
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableStringBuilder;
    }
}
