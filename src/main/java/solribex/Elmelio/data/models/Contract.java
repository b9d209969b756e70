/*
 * Realm-stored work contract holding an hourly wage and first and last day as strings, plus
 * millisecond timestamps derived from those strings so queries can compare numbers instead of
 * text. prepareTimeStamps must run after the date strings are set; until then both getters return
 * null because the timestamps are still unset.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.util.Date;

import solribex.Elmelio.Globals;

public class Contract extends RealmObject {

    // PK
    @PrimaryKey
    public long self__pk;

    public Double hourly_wage;
    public String start_date;
    public String end_date;

    /** helpers for proper queries */
    private Long startDateTimeStamp;
    private Long endDateTimeStamp;

    public WorkModel workModel;  // inverse relation

    // start date covers the whole first day, end date the whole last day
    public void prepareTimeStamps() throws ParseException {
        // Each bound is optional: a null string leaves its timestamp as it was, so an open-ended
        // contract keeps a null end timestamp and getEndDate returns null.
        if (start_date != null)
            startDateTimeStamp = Globals.simpleDateTimeFormat.parse(start_date + " 00:00:00").getTime();
        if (end_date != null)
            endDateTimeStamp = Globals.simpleDateTimeFormat.parse(end_date + " 23:59:59").getTime();
    }

    public Date getStartDate() { return startDateTimeStamp == null ? null : new Date(startDateTimeStamp); }
    public Date getEndDate() { return endDateTimeStamp == null ? null : new Date(endDateTimeStamp); }
}
