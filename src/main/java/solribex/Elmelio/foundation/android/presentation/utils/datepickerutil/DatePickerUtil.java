/*
 * Shows a date picker that opens on today's date and hands the chosen day to the caller's listener
 * as a Date. The dialog is built, its first weekday is set, and then it is shown; the listener
 * runs only when a date is picked.
 */
package solribex.Elmelio.foundation.android.presentation.utils.datepickerutil;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

public class DatePickerUtil {

    public static void showDatePicker(final Activity context, final OnDateSelectedListener onDateSelectedListener) {

        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DateTimePickerTheme, (view, year, month, dayOfMonth) -> {
            // The picker's month is zero-based, as Calendar expects. The hour and minute stay as
            // they were when the dialog opened.
            calendar.set(year, month, dayOfMonth);
            onDateSelectedListener.onDateSelected(calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        try {
            datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
        } catch (Exception e) {
            e.printStackTrace();
            ElmelioApplication.recordException(e);
        }
        // This runs after the try block, so the picker starts its weeks on Monday whatever the
        // locale gave above.
        datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.MONDAY);
        datePickerDialog.show();
    }
}
