package solribex.Elmelio.domain.models;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class WorkReportHistoricalRecordBusinessModel {

    public static class WorkReportChange {
        public String field;
        public String before;
        public String after;
    }

    public long pk;
    public String action;
    public String datetime;
    public String actioned_by_username;
    public ArrayList<WorkReportChange> changes_from_previous_state = new ArrayList<>();

    /**
     * The text carries six fractional digits and a literal +00:00 suffix, so other offsets fail
     * to parse. SimpleDateFormat reads the fraction as a millisecond count, so only the first
     * three fractional digits are kept before parsing.
     */
    public Date dateTimeParsed() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS+00:00");

        // GMT is set because the literal offset in the pattern is not interpreted as a zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        // A null datetime causes a NullPointerException. A text that does not match throws
        // ParseException.
        String text = datetime;
        int dot = text.indexOf('.');
        int end = dot + 1;
        while (dot >= 0 && end < text.length() && Character.isDigit(text.charAt(end))) end++;
        if (dot >= 0 && end - dot - 1 > 3) text = text.substring(0, dot + 4) + text.substring(end);
        return format.parse(text);
    }
}
