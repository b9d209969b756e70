/*
 * Holds one history row's display text: action and author, time, and styled changes.
 */
package solribex.Elmelio.history.workreport.presentation;

import android.text.SpannableStringBuilder;

public class WorkReportHistoricalRecordPresentationModel {
    public String actionBy;
    public String dateTime;
    public SpannableStringBuilder changes;
}
