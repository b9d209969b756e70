/*
 * Carries received historical record models or an error; there is no constructor, so the public
 * fields are set directly.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

import java.util.ArrayList;

import solribex.Elmelio.domain.models.WorkReportHistoricalRecordBusinessModel;

public class HistoryRecordsReceivedEvent
{
    public ArrayList<WorkReportHistoricalRecordBusinessModel> records;
    public String error;
}
