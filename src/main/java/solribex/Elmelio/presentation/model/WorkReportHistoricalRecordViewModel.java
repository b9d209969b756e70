/*
 * Holds one work report history entry: who acted, when, and the styled changes.
 */
package solribex.Elmelio.presentation.model;

import android.text.SpannableStringBuilder;

public class WorkReportHistoricalRecordViewModel {
    
    public String actionBy;
    public String dateTime;

    public SpannableStringBuilder changes;
}
