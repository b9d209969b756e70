/*
 * Turns one planned work report into the text lines of a calendar event by filling in the stored
 * app_event_format template. getFormattedLines replaces each {name} placeholder with a value read
 * from the report, its case, that case's customer and parent case, its work type and category, and
 * the logged-in employee, using empty text for null values. Placeholders whose source object is
 * missing are then cleared by a pass over ALL_ATTRS, and the result is split into lines.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;

public class PlannerConfiguration extends RealmObject {
    /**
     * These are the placeholder tokens as they appear in the template; constant names do not
     * always mirror the token, for example CUSTOMER__NAME is {case__customer__name}.
     */
    static final String CASE__NUMBER = "{case__number}";
    static final String CASE__NAME = "{case__name}";
    static final String WORK_TYPE__NAME = "{work_type__name}";
    static final String WORK_CATEGORY__NAME = "{work_category__name}";
    static final String REMARKS = "{remarks}";
    static final String CUSTOMER__NAME = "{case__customer__name}";
    static final String CASE_PARENT_NAME = "{case__parent__name}";
    static final String CASE_PARENT_NUMBER = "{case__parent__number}";
    static final String EMPLOYEE_NAME = "{employee__name}";
    static final String START_DATE = "{start_date}";
    static final String START_TIME = "{start_time}";
    static final String END_TIME = "{end_time}";
    static final String CASE__ZIP_CODE = "{case__zip_code}";
    static final String CASE_CUSTOMER_STREET_ADDRESS = "{case_customer_street_address}";
    static final String CASE_CUSTOMER_NOTES = "{case_customer_notes}";
    static final String CASE_NOTES = "{case__notes}";
    static final String CASE_CUSTOMER_COUNTRY = "{case_customer_country}";
    static final String CASE_CUSTOMER_CITY = "{case_customer_city}";
    static final String CASE_CUSTOMER_ZIP_CODE = "{case_customer_zip_code}";
    static final String CASE_CITY = "{case__city}";
    static final String CASE_STREET_ADDRESS = "{case__street_address}";
    static final String CASE_COUNTRY = "{case__country}";

    /**
     * Holds all 22 placeholders above; a new placeholder must be added here too, or it stays in
     * the output whenever its value is missing.
     */
    public static final String[] ALL_ATTRS = {CASE__NUMBER, CASE__NAME, WORK_TYPE__NAME, WORK_CATEGORY__NAME
            , REMARKS, CUSTOMER__NAME, CASE_PARENT_NAME, CASE_PARENT_NUMBER, EMPLOYEE_NAME
            , START_DATE, START_TIME, END_TIME, CASE__ZIP_CODE, CASE_CUSTOMER_STREET_ADDRESS, CASE_CUSTOMER_NOTES
            , CASE_NOTES, CASE_CUSTOMER_COUNTRY, CASE_CUSTOMER_CITY, CASE_CUSTOMER_ZIP_CODE, CASE_CITY, CASE_STREET_ADDRESS
            , CASE_COUNTRY};
    @PrimaryKey
    long self__pk;
    /**
     * Template text; it must not be null, since getFormattedLines calls replace on it straight
     * away.
     */
    public String app_event_format;

    public PlannerConfiguration() {
    }

    public String[] getFormattedLines(PlannedWorkReport eventToSend) {
        // String.replace swaps every occurrence, so a placeholder used twice in the template is
        // filled twice.
        String formattedText = app_event_format;
        if (eventToSend.workCase != null) {
            formattedText = formattedText.replace(CASE__NUMBER, eventToSend.workCase.number == null ? "" : eventToSend.workCase.number);
            formattedText = formattedText.replace(CASE__NAME, eventToSend.workCase.name == null ? "" : eventToSend.workCase.name);
            formattedText = formattedText.replace(CASE__ZIP_CODE, eventToSend.workCase.zip_code == null ? "" : eventToSend.workCase.zip_code);
            formattedText = formattedText.replace(CASE_NOTES, eventToSend.workCase.notes == null ? "" : eventToSend.workCase.notes);
            formattedText = formattedText.replace(CASE_CITY, eventToSend.workCase.city == null ? "" : eventToSend.workCase.city);
            formattedText = formattedText.replace(CASE_STREET_ADDRESS, eventToSend.workCase.street_address == null ? "" : eventToSend.workCase.street_address);
            formattedText = formattedText.replace(CASE_COUNTRY, eventToSend.workCase.country == null ? "" : eventToSend.workCase.country);

            // Customer placeholders are filled only when the case has a customer; otherwise the
            // cleanup loop blanks them.
            if (eventToSend.workCase.customer != null) {
                formattedText = formattedText.replace(CUSTOMER__NAME, eventToSend.workCase.customer.name == null ? "" : eventToSend.workCase.customer.name);
                formattedText = formattedText.replace(CASE_CUSTOMER_STREET_ADDRESS, eventToSend.workCase.customer.street_address == null ? "" : eventToSend.workCase.customer.street_address);
                formattedText = formattedText.replace(CASE_CUSTOMER_NOTES, eventToSend.workCase.customer.notes == null ? "" : eventToSend.workCase.customer.notes);
                formattedText = formattedText.replace(CASE_CUSTOMER_COUNTRY, eventToSend.workCase.customer.country == null ? "" : eventToSend.workCase.customer.country);
                formattedText = formattedText.replace(CASE_CUSTOMER_CITY, eventToSend.workCase.customer.city == null ? "" : eventToSend.workCase.customer.city);
                formattedText = formattedText.replace(CASE_CUSTOMER_ZIP_CODE, eventToSend.workCase.customer.zip_code == null ? "" : eventToSend.workCase.customer.zip_code);
            }
            if (eventToSend.workCase.parentWorkCase != null) {
                formattedText = formattedText.replace(CASE_PARENT_NAME, eventToSend.workCase.parentWorkCase.name == null ? "" : eventToSend.workCase.parentWorkCase.name);
                formattedText = formattedText.replace(CASE_PARENT_NUMBER, eventToSend.workCase.parentWorkCase.number == null ? "" : eventToSend.workCase.parentWorkCase.number);
            }
        }

        if (eventToSend.workType != null)
            formattedText = formattedText.replace(WORK_TYPE__NAME, eventToSend.workType.name == null ? "" : eventToSend.workType.name);

        if (eventToSend.workCategory != null)
            formattedText = formattedText.replace(WORK_CATEGORY__NAME, eventToSend.workCategory.name == null ? "" : eventToSend.workCategory.name);

        // Null remarks are left for the cleanup loop, which gives the same empty text.
        if (eventToSend.remarks != null)
            formattedText = formattedText.replace(REMARKS, eventToSend.remarks);


        // The employee name comes from the logged-in employee, not from the report, and is filled
        // in only when that employee has a primary key that Globals.isValidPrimaryKey accepts.
        Employee eventEmployee = EmployeeRepository.LoggedInEmployee();
        if (eventEmployee != null && Globals.isValidPrimaryKey(eventEmployee.self__pk))
            formattedText = formattedText.replace(EMPLOYEE_NAME, eventEmployee.name == null ? "" : eventEmployee.name);

        // Times are stored with seconds; drop the last ":ss" part
        if (eventToSend.start_time != null)
            formattedText = formattedText.replace(START_TIME, eventToSend.start_time.substring(0, eventToSend.start_time.lastIndexOf(":")));
        // For 08:30:00 the cut keeps "08:30"; a time with no colon makes substring(0, -1) throw,
        // so both times need one.
        if (eventToSend.end_time != null)
            formattedText = formattedText.replace(END_TIME, eventToSend.end_time.substring(0, eventToSend.end_time.lastIndexOf(":")));

        if (eventToSend.start_date != null)
            formattedText = formattedText.replace(START_DATE, eventToSend.start_date);

        // Remove placeholders that had no value
        for (int i = 0; i < ALL_ATTRS.length; i++) {
            // Runs after every real replacement, so only unfilled tokens are left to remove: for
            // the template "{case__number} {case__name}" on a report with no case, both become
            // empty and one space is left.
            formattedText = formattedText.replace(ALL_ATTRS[i], "");
        }

        // The regex matches the two characters backslash and n, not a newline character, so the
        // template marks its line breaks with those two characters; "A\nB" written that way yields
        // the lines A and B.
        String[] lines = formattedText.split("\\\\n");
        return lines;
    }

    public String realmGet$app_event_format() {
        return app_event_format;
    }
}
