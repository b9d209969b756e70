/*
 * Holds one planned work report as a persisted Realm object and turns its text date and time
 * fields into epoch milliseconds and into a business model. The amount is kept as decimal text
 * behind getAmount and setAmount. getEndTimeStamp depends on getEnd_date, which calls
 * getStartTimeStamp, so a report whose end time is earlier than its start time is dated to the
 * next day. The realmGet$ methods return the fields as they are.
 */
package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.planner.business.PlannedWorkReportBusinessModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import solribex.Elmelio.foundation.android.Globals;

public class PlannedWorkReport extends RealmObject {
    /**
     * Primary key of the report record; toPlannedWorkReportBusinessModel passes it on as SelfPK.
     */
    @PrimaryKey
    public long self__pk;
    public String start_date;
    public String start_time;
    public String end_time;
    /**
     * Amount kept as decimal text so no binary rounding occurs; read and write it only through
     * getAmount and setAmount.
     */
    private String amountStr;
    public String remarks;
    public boolean toBeRealizedByCheckInOutTerminal;
    public String calendar_integration;
    public String calendar_name;
    public String calendar_event_title;
    /**
     * Boxed, so it may be null, and a null is passed unchanged to setScheduledWorkingHours.
     */
    public Boolean employee_schedule__schedule__working_hours;
    public WorkCase workCase;
    public WorkType workType;
    public String creation_id;
    public WorkCategory workCategory;

    public PlannedWorkReport() {
    }

    public BigDecimal getAmount() {
        // A missing amount reads as zero rather than null.
        if (amountStr == null)
            return new BigDecimal(0.0);

        return new BigDecimal(amountStr);
    }

    public void setAmount(BigDecimal amount) {
        // toPlainString avoids exponent form, so a value such as 1E+2 is stored as "100"; amount
        // must not be null here.
        this.amountStr = amount.toPlainString();
    }

    public Long getStartTimeStamp() {
        if (start_date != null) {
            // Builds "date time" text for Globals.simpleDateTimeFormat, and a missing start time
            // falls back to midnight.
            String dateTimeString = start_date + " ";
            try {
                if (start_time != null)
                    dateTimeString += start_time;
                else
                    dateTimeString += "00:00:00";
                Date d = Globals.simpleDateTimeFormat.parse(dateTimeString);
                return d.getTime();
            } catch (ParseException e) {
                // A parse failure is only logged, and the method then returns 0, the same as for a
                // missing start date.
                e.printStackTrace();
            }
        }
        return 0l;
    }

    public Long getEndTimeStamp() {
        // Uses the derived end date, so a report from 22:00:00 to 06:00:00 ends on the day after
        // start_date; with no date the result is 0.
        if (getEnd_date() != null) {
            String dateTimeString = getEnd_date() + " ";
            try {
                if (start_time != null)
                    dateTimeString += end_time;
                else
                    dateTimeString += "00:00:00";
                Date d = Globals.simpleDateTimeFormat.parse(dateTimeString);
                return d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0l;
    }

    // An end time earlier than the start time means the report ends on the following day
    public String getEnd_date() {
        // Only hours and minutes are compared and seconds are ignored: for a 23:30 start and a
        // 01:15 end, 1 < 23, so the end falls a day later, while equal times count as the same
        // day. Each time needs at least one colon, or reading index 1 of the split fails.
        if (start_time != null && end_time != null) {
            String[] startTimeArray = start_time.split(":");
            String[] endTimeArray = end_time.split(":");
            int startHours = Integer.valueOf(startTimeArray[0]);
            int endHours = Integer.valueOf(endTimeArray[0]);
            int startMinutes = Integer.valueOf(startTimeArray[1]);
            int endMinutes = Integer.valueOf(endTimeArray[1]);
            if (
                    endHours < startHours || (endHours == startHours && endMinutes < startMinutes)
                    ) {
                Calendar cal = Calendar.getInstance();
                // The day is added to the parsed start timestamp, and the result is formatted with
                // Globals.apiDateFormat rather than reusing the start_date text.
                cal.setTimeInMillis(getStartTimeStamp());
                cal.add(Calendar.DATE, 1);
                return Globals.apiDateFormat.format(cal.getTime());
            }
        }
        // Without both times, or when the end is not earlier than the start, the end date is
        // start_date itself, which may be null.
        return start_date;
    }

    public boolean isOutlookEvent() {
        // Matches "outlook" ignoring case, so "Outlook" and "OUTLOOK" both count; a null value
        // means no integration.
        return calendar_integration != null && calendar_integration.equalsIgnoreCase("outlook");
    }

    public boolean isHoursOutlookEvent() {
        // True only for Outlook events that carry both a start and an end time.
        return isOutlookEvent() && start_time != null && end_time != null;
    }

    public PlannedWorkReportBusinessModel toPlannedWorkReportBusinessModel() {
        // Copies fields one to one and passes amountStr as raw text; each linked object is
        // converted only when present, otherwise null is set.
        PlannedWorkReportBusinessModel plannedWorkReportBusinessModel = new PlannedWorkReportBusinessModel();
        plannedWorkReportBusinessModel.setSelfPK(self__pk);
        plannedWorkReportBusinessModel.setStartDate(start_date);
        plannedWorkReportBusinessModel.setStartTime(start_time);
        plannedWorkReportBusinessModel.setEndTime(end_time);
        plannedWorkReportBusinessModel.setAmountStr(amountStr);
        plannedWorkReportBusinessModel.setRemarks(remarks);
        plannedWorkReportBusinessModel.setProject(workCase == null ? null : workCase.toProjectBusinessModel());
        plannedWorkReportBusinessModel.setWorkType(workType == null ? null : workType.toWorkTypeBusinessModel());
        plannedWorkReportBusinessModel.setCreationID(creation_id);
        plannedWorkReportBusinessModel.setWorkCategory(workCategory == null ? null : workCategory.toWorkCategoryBusinessModel());
        plannedWorkReportBusinessModel.setToBeRealizedByCheckInOutTerminal(toBeRealizedByCheckInOutTerminal);
        plannedWorkReportBusinessModel.setScheduledWorkingHours(employee_schedule__schedule__working_hours);
        plannedWorkReportBusinessModel.setCalendarIntegration(calendar_integration);
        plannedWorkReportBusinessModel.setCalendarName(calendar_name);
        plannedWorkReportBusinessModel.setCalendarEventTitle(calendar_event_title);
        return plannedWorkReportBusinessModel;
    }

    /**
     * These realmGet$ accessors return the field values with no conversion.
     */
    public String realmGet$calendar_event_title() {
        return calendar_event_title;
    }

    public String realmGet$calendar_name() {
        return calendar_name;
    }

    public String realmGet$creation_id() {
        return creation_id;
    }

    public String realmGet$end_time() {
        return end_time;
    }

    public String realmGet$remarks() {
        return remarks;
    }

    public long realmGet$self__pk() {
        return self__pk;
    }

    public String realmGet$start_time() {
        return start_time;
    }

    public String realmGet$start_date() {
        return start_date;
    }

    public boolean realmGet$toBeRealizedByCheckInOutTerminal() {
        return toBeRealizedByCheckInOutTerminal;
    }

    public WorkCase realmGet$workCase() {
        return workCase;
    }

    public WorkCategory realmGet$workCategory() {
        return workCategory;
    }

    public WorkType realmGet$workType() {
        return workType;
    }
}
