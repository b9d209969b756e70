/*
 * Callback that receives the date picked in DatePickerUtil's dialog.
 */
package solribex.Elmelio.foundation.android.presentation.utils.datepickerutil;

import java.util.Date;

public interface OnDateSelectedListener {
    void onDateSelected(Date date);
}
