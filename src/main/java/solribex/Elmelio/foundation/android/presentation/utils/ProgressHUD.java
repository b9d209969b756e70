/*
 * Builds a dialog in code, with a spinner above a message, and keeps the dialog last shown in a
 * static field. showInView first closes any dialog still showing, then shows the new one and
 * records it; dismiss closes and forgets the recorded one. The context argument of dismiss is not
 * used, so a screen that calls it also closes a dialog another screen opened.
 */
package solribex.Elmelio.foundation.android.presentation.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinner and a message, shown while the app waits for the server. Only one
 * is shown at a time, so dismiss closes the one showing, whichever context asks.
 */
public class ProgressHUD extends Dialog {

    private static ProgressHUD current;

    private ProgressHUD(Context context) {
        super(context);
    }

    public static ProgressHUD showInView(Context context, String message, boolean cancelable) {
        dismiss(context);
        ProgressHUD dialog = new ProgressHUD(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels for the device's density, so the margin looks the same on all
        // screens.
        int padding = (int) Utility.dipToPixelConverter(context, 24f);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(message);
        layout.addView(textView);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.show();
        current = dialog;
        return dialog;
    }

    public static void dismiss(Context context) {
        if (current != null) {
            if (current.isShowing()) {
                current.dismiss();
            }
            current = null;
        }
    }
}
