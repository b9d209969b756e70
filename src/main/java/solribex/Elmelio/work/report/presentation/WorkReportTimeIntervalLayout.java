/*
 * Provides a self-inflating RelativeLayout for choosing a work report's start time, end time and
 * break, and for reporting the net hours that result. A caller first runs setupForCreation or
 * setupForEditing. Either one sets the work type, builds the break picker labels and seeds the
 * startDateTime and endDateTime Calendars; the caller may then pass date changes through
 * onStartDateChanged and onEndDateChanged. Time and date edits change the Calendars, recompute the
 * break in currentBreakValues from work-type defaults, then call updateUI, which refreshes the
 * text views and passes a formatted total to the OnTotalHoursUpdatedListener. chooseTime and
 * onStartDateChanged also run handlePastMidnight before the recompute. onSaveInstanceState and
 * onRestoreInstanceState carry this shared state across configuration changes through SavedState.
 */
package solribex.Elmelio.work.report.presentation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.utils.SnackBarMaker;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.PlannedWorkReport;
import solribex.Elmelio.foundation.data.models.SuggestedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.tracking.time.data.StopwatchSession;
import solribex.Elmelio.work.type.WorkTypeBreakDuration;
import solribex.Elmelio.work.type.WorkTypeBreakTime;

import static com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_KEYBOARD;
import static com.google.android.material.timepicker.TimeFormat.CLOCK_12H;
import static com.google.android.material.timepicker.TimeFormat.CLOCK_24H;

public class WorkReportTimeIntervalLayout extends RelativeLayout {

    /**
     * Step of the break picker in minutes; it sets the label spacing in setup, the picker index in
     * chooseBreak and the conversion back to hours when Done is pressed.
     */
    private static final int breakIntervalFactorInMinutes = 5;
    /**
     * Must equal 24 * (60 / breakIntervalFactorInMinutes), so that setup fills every slot of
     * customTimes exactly once.
     */
    private static final int breakCustomTimesArrayLength = 288; //(24 hours * (60 mins / 5 minutes))
    /**
     * Set by setupForCreation when the report is billed from a stopwatch session, and kept across
     * rotation through SavedState.
     */
    boolean continueStopwatchWorkflow;
    /**
     * When true, onStartDateChanged moves the start time to the latest report end on the new date,
     * or to 07:00 when there is none.
     */
    boolean creatingNewWorkReport;
    OnTotalHoursUpdatedListener onTotalHoursUpdatedListener;
    /**
     * True when the layout edits separate start and end dates. This turns off the midnight
     * roll-over and turns on the same-day order checks in chooseTime.
     */
    private boolean dateInterval;
    /**
     * Labels shown by the break NumberPicker; index n stands for n * 5 minutes, so index 287 is 23
     * hours 55 minutes.
     */
    private String[] customTimes = new String[breakCustomTimesArrayLength];
    private WorkType workType;
    private boolean readOnly;

    Calendar startDateTime = Calendar.getInstance();
    Calendar endDateTime = Calendar.getInstance();
    /**
     * Holds the current total break and minimum required break in hours, plus the
     * setByDefaultBreaks flag that records whether the values came from work-type defaults.
     */
    WorkTypeBreakTime.BreakInterval currentBreakValues = new WorkTypeBreakTime.BreakInterval();
    DateFormat timeFormat = new SimpleDateFormat("HH:mm"); //24 hour format - always
    DateFormat timeWithSecondsFormat = new SimpleDateFormat("HH:mm:ss"); //24 hour format - always
    DecimalFormat decimalFormatter = new DecimalFormat("0.00");
    private TextView startTimeTextView;
    private TextView endTimeTextView;
    private TextView breakTimeTextView;
    private TextView workReportBreakTimeLabel;

    public WorkReportTimeIntervalLayout(Context context) {
        super(context);
        init();
    }

    public WorkReportTimeIntervalLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkReportTimeIntervalLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initialize views
     */
    private void init() {
        // Inflates with attachToRoot true, so the child views hang directly under this layout and
        // findViewById below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.work_report_time_interval_layout, this, true);
        this.startTimeTextView = findViewById(R.id.workreport_start_time_textView);
        this.endTimeTextView = findViewById(R.id.workreport_end_time_textview);
        this.breakTimeTextView = findViewById(R.id.workreport_break_time_textview);
        this.workReportBreakTimeLabel = findViewById(R.id.workreportbreaktimelabel);

        // Start and end share one listener; chooseTime tells them apart by comparing view ids.
        startTimeTextView.setOnClickListener(timeClickListener);
        endTimeTextView.setOnClickListener(timeClickListener);
        breakTimeTextView.setOnClickListener(breakListener);
    }

    private final View.OnClickListener timeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            chooseTime((TextView) v);
        }
    };

    private final View.OnClickListener breakListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            chooseBreak();
        }
    };

    /**
     * Compares calendar days by formatting both with Globals.presentationDateFormat, so the time
     * of day has no effect on the result.
     */
    private boolean isStartDateSameAsEndDate() {
        return Globals.presentationDateFormat.format(startDateTime.getTime()).equalsIgnoreCase(Globals.presentationDateFormat.format(endDateTime.getTime()));
    }

    /**
     * displays the time picker to choose a time
     *
     * @param tv the view that was clicked for which we are changing the time
     */
    private void chooseTime(final TextView tv) {
        // The displayed text is expected as HH:mm from updateUI; when it is empty no picker is
        // shown at all.
        String time = tv.getText().toString();
        String[] timeArray = !tv.getText().toString().isEmpty() ? time.split(":") : null;
        if (timeArray != null) {
            int hour = Integer.parseInt(timeArray[0]);
            int minute = Integer.parseInt(timeArray[1]);

            // The picker follows the device 12/24-hour setting, but it is seeded from and returns
            // 24-hour values, which go straight into HOUR_OF_DAY.
            final MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                    .setTheme(R.style.MaterialTimePickerTheme)
                    .setTimeFormat(android.text.format.DateFormat.is24HourFormat(getContext()) ? CLOCK_24H : CLOCK_12H)
                    .setHour(hour)
                    .setMinute(minute)
                    .setInputMode(INPUT_MODE_KEYBOARD)
                    .build();

            timePicker.addOnPositiveButtonClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int minute = timePicker.getMinute();
                    int hour = timePicker.getHour();
                    // The end-before-start and start-after-end checks are needed only for two-date
                    // layouts on a single day. Single-day layouts roll the end into the next day
                    // instead, in handlePastMidnight.
                    if (dateInterval && tv.getId() == endTimeTextView.getId() && isStartDateSameAsEndDate()) {
                        Calendar temp = Calendar.getInstance();
                        temp.setTime(endDateTime.getTime());
                        temp.set(Calendar.HOUR_OF_DAY, hour);
                        temp.set(Calendar.MINUTE, minute);
                        // Example: start 10:00 and end picked as 09:30 on the same day gives temp
                        // before start, so the pick is rejected and nothing changes.
                        if (temp.before(startDateTime)) {
                            SnackBarMaker.make(getContext(), WorkReportTimeIntervalLayout.this, "End time Can't be before start time").show();
                            return;
                        }
                    }
                    if (dateInterval && tv.getId() == startTimeTextView.getId() && isStartDateSameAsEndDate()) {
                        Calendar temp = Calendar.getInstance();
                        temp.setTime(startDateTime.getTime());
                        temp.set(Calendar.HOUR_OF_DAY, hour);
                        temp.set(Calendar.MINUTE, minute);
                        if (endDateTime.before(temp)) {
                            SnackBarMaker.make(getContext(), WorkReportTimeIntervalLayout.this, "Start time Can't be after end time").show();
                            return;
                        }
                    }
                    // Seconds are zeroed so a picked time always lands on a whole minute, even
                    // when setupForEditing loaded seconds.
                    if (tv.getId() == startTimeTextView.getId()) {
                        WorkReportTimeIntervalLayout.this.startDateTime.set(Calendar.HOUR_OF_DAY, hour);
                        WorkReportTimeIntervalLayout.this.startDateTime.set(Calendar.MINUTE, minute);
                        WorkReportTimeIntervalLayout.this.startDateTime.set(Calendar.SECOND, 0);
                    } else if (tv.getId() == endTimeTextView.getId()) {
                        WorkReportTimeIntervalLayout.this.endDateTime.set(Calendar.HOUR_OF_DAY, hour);
                        WorkReportTimeIntervalLayout.this.endDateTime.set(Calendar.MINUTE, minute);
                        WorkReportTimeIntervalLayout.this.endDateTime.set(Calendar.SECOND, 0);
                    }
                    // Order matters: the end date must be settled first, because the default break
                    // rules below depend on the full interval.
                    handlePastMidnight();
                    calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);
                    updateUI();
                }
            });
            // Needs onTotalHoursUpdatedListener to be set before the user can tap a time, since
            // the fragment manager comes from it.
            timePicker.show(onTotalHoursUpdatedListener.getFragmentManager(), "MaterialTimePickerTag");
        }
    }

    /**
     * Sets the minimum required break and the total break based on the breaks
     * found in the list of WorkTypeBreakTime for the current work type
     * and interval our time clocked in
     */
    private static void calculateBreakIntervalBasedOnWorkTypeBreakTimes(@NonNull ArrayList<WorkTypeBreakTime> breakTimes, @NonNull Calendar startDateTime,
                                                                        @NonNull Calendar endDateTime, @NonNull WorkTypeBreakTime.BreakInterval currentBreakValues) {
        // Sums the part of each break window that overlaps the work interval. The bounds are
        // strict, so a break ending exactly at the start time is skipped.
        BigDecimal totalBreak = BigDecimal.ZERO;
        BigDecimal minimumRequiredBreak = BigDecimal.ZERO;
        boolean setByDefaultBreaks = false;

        for (WorkTypeBreakTime breakTime : breakTimes) {
            if (startDateTime.getTime().before(breakTime.endDateTime) && breakTime.startDateTime.before(endDateTime.getTime())) {

                // Clips the break to the work interval. Example: work 08:00 to 16:00 and break
                // 15:45 to 16:30 count only 15:45 to 16:00, a quarter hour.
                BigDecimal interval = Utility.hoursDifference(breakTime.startDateTime.before(startDateTime.getTime()) ? startDateTime.getTime() : breakTime.startDateTime, breakTime.endDateTime.before(endDateTime.getTime()) ? breakTime.endDateTime : endDateTime.getTime());
                totalBreak = totalBreak.add(interval);
                // Only breaks flagged required add to the minimum, while every overlapping break
                // adds to the total.
                if (breakTime.required)
                    minimumRequiredBreak = minimumRequiredBreak.add(interval);
                setByDefaultBreaks = true;
            }
        }

        // When no window overlaps, currentBreakValues is left as the caller passed it, which after
        // calculateBreakBasedOnWorkTypeDefaults means zero.
        if (setByDefaultBreaks) {
            currentBreakValues.setMinimumRequiredBreak(minimumRequiredBreak);
            currentBreakValues.setTotalBreak(totalBreak);
            currentBreakValues.setByDefaultBreaks = true;
        }
    }

    /**
     * Recomputes the break from the work type. Fixed break windows take priority; duration rules
     * are used only when getBreakTimesForWorkType returns none. Per-diem work types and a null
     * work type leave the values as they are after the reset.
     */
    private static void calculateBreakBasedOnWorkTypeDefaults(WorkType workType, Calendar startDateTime, Calendar endDateTime, WorkTypeBreakTime.BreakInterval currentBreakValues) {
        // Only values that came from defaults are cleared. A break set by chooseBreak or
        // calculateBreakBasedOnTotalAmount leaves the flag unchanged, so it is kept or cleared
        // depending on the flag's earlier state.
        if (currentBreakValues.setByDefaultBreaks) {
            currentBreakValues.setMinimumRequiredBreak(BigDecimal.ZERO);
            currentBreakValues.setTotalBreak(BigDecimal.ZERO);
            currentBreakValues.setByDefaultBreaks = false;
        }
        if (workType != null && !workType.getWorkCategory().isPerDiem()) {
            ArrayList<WorkTypeBreakTime> breakTimes = WorkTypeBreakTime.getBreakTimesForWorkType(workType, startDateTime.getTime(), endDateTime.getTime());
            if (!breakTimes.isEmpty()) {
                calculateBreakIntervalBasedOnWorkTypeBreakTimes(breakTimes, startDateTime, endDateTime, currentBreakValues);
            } else
                for (WorkTypeBreakDuration d : workType.workTypeBreakDurations(startDateTime.getTime())) {
                    BigDecimal interval = Utility.hoursDifference(startDateTime.getTime(), endDateTime.getTime());
                    // The from and to bounds are inclusive, and each matching rule overwrites the
                    // previous one, so the last match in list order wins. Example: a 7.5 hour
                    // interval with a rule from 6 to 9 of 0.5 hours gives a total break of 0.5.
                    if (interval.floatValue() >= d.from && interval.floatValue() <= d.to) {
                        // A rule not marked required still sets the total but leaves the minimum
                        // as it was.
                        if (d.required)
                            currentBreakValues.setMinimumRequiredBreak(new BigDecimal(d.breakInHours));
                        currentBreakValues.setTotalBreak(new BigDecimal(d.breakInHours));
                        currentBreakValues.setByDefaultBreaks = true;
                    }
                }
        }
    }

    /**
     * Builds the picker labels from the plural or singular resource strings and makes the layout
     * visible. It must run before chooseBreak, which reads customTimes.
     */
    private void setup(boolean dateInterval) {
        this.dateInterval = dateInterval;
        int index = 0;
        for (int i = 0; i < 24; i++) {
            // index advances with j, giving index = i * 12 + j / 5; for example index 13 is i 1, j
            // 5, the singular hour label with 5 minutes.
            for (int j = 0; j < 60; j += breakIntervalFactorInMinutes, index++) {
                if (i == 0)
                    customTimes[index] = j + " " + this.getResources().getString(R.string.time_dialog_mins);
                else if (i == 1)
                    customTimes[index] = i + " " + this.getResources().getString(R.string.time_dialog_hour) + " " + j + " " + this.getResources().getString(R.string.time_dialog_mins);
                else
                    customTimes[index] = i + " " + this.getResources().getString(R.string.time_dialog_hours) + " " + j + " " + this.getResources().getString(R.string.time_dialog_mins);
            }
        }
        this.setVisibility(VISIBLE);
    }

    /**
     * Loads an existing report; initWorkType must run first because shouldIgnoreBreak and the
     * break recompute read workType.
     */
    public void setupForEditing(WorkReport workReport, boolean dateInterval, WorkType workType) {
        initWorkType(workType);
        setup(dateInterval);

        startDateTime.setTime(workReport.getStartDateTime());
        endDateTime.setTime(workReport.getEndDateTime());

        // The date comes from the start and end datetimes, while the time of day is overwritten
        // from the report's separate hour, minute and second fields.
        startDateTime.set(Calendar.HOUR_OF_DAY, workReport.getStartHour());
        startDateTime.set(Calendar.MINUTE, workReport.getStartMinute());
        startDateTime.set(Calendar.SECOND, workReport.getStartSecond());

        endDateTime.set(Calendar.HOUR_OF_DAY, workReport.getEndHour());
        endDateTime.set(Calendar.MINUTE, workReport.getEndMinute());
        endDateTime.set(Calendar.SECOND, workReport.getEndSecond());

        if (shouldIgnoreBreak())
            disableBreak();

        // Derives the break from the stored amount so the displayed total matches the saved one;
        // for example an 8 hour interval with amount 7.5 shows a 0.5 hour break.
        calculateBreakBasedOnTotalAmount(workReport.getAmount());
        updateUI();
    }

    /**
     * displays the dialog to choose a break
     */
    private void chooseBreak() {
        // Opens a modal NumberPicker dialog; Done stores the picked break and refreshes, and
        // Cancel leaves currentBreakValues untouched.
        final Dialog dialog = new Dialog(getContext(), R.style.DateTimePickerTheme);
        dialog.setContentView(R.layout.dialog);
        dialog.show();
        final NumberPicker picker = dialog.findViewById(R.id.numberPicker1);
        picker.setWrapSelectorWheel(false);
        setBreakDividerColor(picker);
        picker.setMinValue(0);
        picker.setMaxValue(customTimes.length - 1);
        // Converts the current break in hours to a picker index; for example 0.5 hours gives
        // round(30) / 5 = 6, the 30-minute label. Integer division drops partial steps, so 0.55
        // hours (33 minutes) shows index 6.
        picker.setValue(Math.round(currentBreakValues.getTotalBreak().floatValue() * 60) / breakIntervalFactorInMinutes);
        picker.setDisplayedValues(customTimes);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        final Button doneButton = dialog.findViewById(R.id.done_button);
        doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the index back into hours at 20 decimal places; index 6 gives 5 * 6 / 60 =
                // 0.5. Only the total changes, and the minimum required break is left as it was.
                currentBreakValues.setTotalBreak(
                        new BigDecimal(breakIntervalFactorInMinutes).multiply(new BigDecimal(picker.getValue())).divide(new BigDecimal(60), 20, RoundingMode.HALF_UP));
                updateUI();
                dialog.dismiss();
            }
        });

        final Button cancelButton = dialog.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Recolors the picker's selection divider by reflection on NumberPicker's private
     * mSelectionDivider field. If the field is absent or not accessible, the exception is recorded
     * and the default divider remains.
     */
    private void setBreakDividerColor(final NumberPicker picker) {
        try {
            final Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field f : pickerFields)
                if (f.getName().equals("mSelectionDivider")) {
                    f.setAccessible(true);
                    f.set(picker, new ColorDrawable(ContextCompat.getColor(getContext(), R.color.my_accent)));
                    break;
                }
        } catch (Exception e) {
            ElmelioApplication.recordException(e);
        }
    }

    /**
     * Calculate the break so that the interval minus the break equals the given total amount
     *
     * @param targetTotalTime the total amount in hours (decimal)
     */
    private void calculateBreakBasedOnTotalAmount(BigDecimal targetTotalTime) {
        // For per-diem or missing work types the break stays as it is, so the total then equals
        // the raw interval minus that break.
        if (shouldIgnoreBreak()) return;
        // In read-only mode the default rules are not rerun, so the minimum required break keeps
        // its earlier value; the total is overwritten either way.
        if (!readOnly) {
            calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);
        }
        // Break = interval hours - target, so a target larger than the interval yields a negative
        // break.
        currentBreakValues.setTotalBreak(Utility.hoursDifference(startDateTime.getTime(), endDateTime.getTime()).subtract(targetTotalTime));
    }

    /**
     * handle special situation when end date is at or past midnight
     */
    private void handlePastMidnight() {
        // Two-date layouts keep the dates the user picked and skip this step.
        if (dateInterval) return;
        // An end earlier than the start in hours and minutes is read as the next day. For example
        // start 22:00 and end 06:00 moves the end to the start date plus one day. An equal hour
        // and minute count as the same day, giving a zero interval.
        if (endDateTime.get(Calendar.HOUR_OF_DAY) < startDateTime.get(Calendar.HOUR_OF_DAY) ||
                (endDateTime.get(Calendar.HOUR_OF_DAY) == startDateTime.get(Calendar.HOUR_OF_DAY) && endDateTime.get(Calendar.MINUTE) < startDateTime.get(Calendar.MINUTE))) {
            endDateTime.set(startDateTime.get(Calendar.YEAR), startDateTime.get(Calendar.MONTH), startDateTime.get(Calendar.DAY_OF_MONTH));
            endDateTime.add(Calendar.DAY_OF_MONTH, 1);
        } else {
            // Otherwise the end is put back onto the start's day, which undoes an earlier
            // roll-over when the user moves the end back after the start.
            endDateTime.set(startDateTime.get(Calendar.YEAR), startDateTime.get(Calendar.MONTH), startDateTime.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * update the text views to reflect the correct start time and end time. Notifies
     * listeners that the total hours has updated
     */
    private void updateUI() {
        startTimeTextView.setText(timeFormat.format(startDateTime.getTime()));
        // The tag holds the seconds-precision time that getStartTimeHHmmss returns, while the text
        // shows only minutes.
        startTimeTextView.setTag(timeWithSecondsFormat.format(startDateTime.getTime()));
        endTimeTextView.setText(timeFormat.format(endDateTime.getTime()));
        endTimeTextView.setTag(timeWithSecondsFormat.format(endDateTime.getTime()));
        // The text here is the source that breakInterval parses, so the break read back is rounded
        // to two decimals.
        breakTimeTextView.setText(decimalFormatter.format(currentBreakValues.getTotalBreak()));

        BigDecimal totalHours = getTotalTimeInHours();
        if (totalHours != null) {
            String hourUOM;
            // compareTo ignores scale, so 1.00 counts as exactly one hour and takes the singular
            // label.
            if (totalHours.compareTo(new BigDecimal(1)) == 0)
                hourUOM = " " + getContext().getString(R.string.hour_singular);
            else
                hourUOM = " " + getContext().getString(R.string.hour_plural);
            // The listener is optional here, though chooseTime requires it.
            if (onTotalHoursUpdatedListener != null)
                onTotalHoursUpdatedListener.onTotalHoursUpdated(decimalFormatter.format(totalHours) + hourUOM);
        }
    }

    /**
     * get the current break value in decimal
     *
     * @return BigDecimal value of current break value (decimal)
     */
    public BigDecimal breakInterval() {
        try {
            String breakTime = breakTimeTextView.getText().toString();
            // DecimalFormat follows the default locale and may write a comma decimal separator,
            // which BigDecimal cannot parse, so it is swapped for a dot first.
            if (breakTime.contains(",")) breakTime = breakTime.replace(",", ".");
            return new BigDecimal(breakTime);
        } catch (Exception e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
            // On any parse failure the exception is recorded and zero is returned, so callers
            // always receive a number.
            return new BigDecimal(0);
        }
    }

    /**
     * Blocks the break dialog and grays out its text; it does not change currentBreakValues.
     */
    private void disableBreak() {
        breakTimeTextView.setEnabled(false);
        breakTimeTextView.setClickable(false);
        breakTimeTextView.setTextColor(ContextCompat.getColor(ElmelioApplication.getInstance(), R.color.light_gray));
    }

    private boolean shouldIgnoreBreak() {
        // A missing work type is treated like a per-diem one, so the break stays disabled and the
        // defaults are skipped.
        if (workType == null) return true;

        return workType.getWorkCategory().isPerDiem();
    }

    public String getStartTime() {
        return startTimeTextView.getText().toString();
    }

    public String getStartTimeHHmmss() {
        // Reads the tag set by updateUI; calling it before any updateUI has run would call
        // toString on a null tag.
        return startTimeTextView.getTag().toString();
    }

    public String getEndTime() {
        return endTimeTextView.getText().toString();
    }

    public String getEndTimeHHmmss() {
        return endTimeTextView.getTag().toString();
    }

    /**
     * month is 1-based and is converted to Calendar's 0-based month; for example 3 becomes March.
     */
    public void onStartDateChanged(int year, int month, int day) {
        startDateTime.set(year, month - 1, day);
        // Single-date layouts move the end to the same day, and handlePastMidnight below may then
        // push it one day on.
        if (!dateInterval)
            endDateTime.set(year, month - 1, day);
        if (creatingNewWorkReport) {
            WorkReportRepository workReportRepository = new WorkReportRepository();
            String latestWorkReportEndTimeForDate = workReportRepository.selectLatestWorkReportEndTimeForDate(this.startDateTime.getTime());
            workReportRepository.close();
            if (latestWorkReportEndTimeForDate != null) {
                // The stored end time is read as colon-separated hours and minutes; seconds in
                // startDateTime are left as they were.
                String[] timeStrings = latestWorkReportEndTimeForDate.split(":");
                this.startDateTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeStrings[0]));
                this.startDateTime.set(Calendar.MINUTE, Integer.parseInt(timeStrings[1]));
            } else {
                this.startDateTime.set(Calendar.HOUR_OF_DAY, 7);
                this.startDateTime.set(Calendar.MINUTE, 0);
            }
        }
        handlePastMidnight();
        calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);
        updateUI();
    }

    /**
     * Unlike onStartDateChanged, this does not run handlePastMidnight, so the chosen end date is
     * kept as given.
     */
    public void onEndDateChanged(int year, int month, int day) {
        endDateTime.set(year, month - 1, day);
        calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);
        updateUI();
    }

    public Date getStartDateTime() {
        return startDateTime.getTime();
    }

    public Date getEndDateTime() {
        return endDateTime.getTime();
    }

    /**
     * workType must be non-null, because its date_interval flag is read directly. When
     * continueWorkflow is true, stopwatchSessionToBeBilled must also be non-null.
     */
    public void setupForCreation(Date date, boolean continueWorkflow, StopwatchSession stopwatchSessionToBeBilled, WorkType workType,
                                 PlannedWorkReport plannedWorkReport, SuggestedWorkReport suggestedWorkReport) {
        creatingNewWorkReport = true;
        initWorkType(workType);
        boolean dateInterval = workType.realmGet$date_interval();
        setup(dateInterval);
        startDateTime.setTime(date);
        endDateTime.setTime(date);
        continueStopwatchWorkflow = continueWorkflow;
        if (shouldIgnoreBreak())
            disableBreak();
        if (continueStopwatchWorkflow) { //continuing stopwatch workflow
            // The start may snap to the work type's default start; the end always takes the
            // session stop time unchanged.
            long startTimeInMilli = stopwatchStartTimeAfterRounding(stopwatchSessionToBeBilled.getStartTime());

            startDateTime.setTimeInMillis(startTimeInMilli);
            endDateTime.setTimeInMillis(stopwatchSessionToBeBilled.getStopTime());
            // The sub-second parts are saved before being cleared, so that the resume interval can
            // be corrected by the same amount below.
            long startMillisOfSecond = startDateTime.get(Calendar.MILLISECOND);
            long endMillisOfSecond = endDateTime.get(Calendar.MILLISECOND);

            startDateTime.set(Calendar.MILLISECOND, 0);
            endDateTime.set(Calendar.MILLISECOND, 0);

            if (EmployeeRepository.LoggedInEmployee().usesStopwatchForClockInOut())
                calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);
            else {
                // Takes away the milliseconds dropped from the two ends; for example start .200
                // and end .700 subtract 500 ms. The result is then converted from milliseconds to
                // hours.
                long resumeInterval = stopwatchSessionToBeBilled.getResumeInterval() - (endMillisOfSecond - startMillisOfSecond);
                //milliseconds to hours
                BigDecimal breakInHours = new BigDecimal(resumeInterval).divide(new BigDecimal(60 * 60 * 1000), 20, RoundingMode.HALF_UP);
                // The converted resume interval is passed as the target total, so the break
                // becomes the interval minus that time.
                calculateBreakBasedOnTotalAmount(breakInHours);
            }
        } else {
            String startTime;
            // Start time precedence: the suggested report, then the planned report's start, then
            // the latest report end on that date, then the work type default, and finally
            // 07:00:00.
            if (suggestedWorkReport != null) {
                startTime = suggestedWorkReport.getStartTimeHHMMSS();
            } else if (plannedWorkReport != null && plannedWorkReport.realmGet$start_time() != null) {
                startTime = plannedWorkReport.realmGet$start_time();
            } else {
                WorkReportRepository workReportRepository = new WorkReportRepository();
                startTime = workReportRepository.selectLatestWorkReportEndTimeForDate(date);
                workReportRepository.close();
                if (startTime == null) {
                    startTime = workType.realmGet$default_start_time() != null ? workType.realmGet$default_start_time() : "07:00:00";
                }
            }
            putTimeStrInCalendar(startTime, startDateTime);
            // End time precedence: the suggested report's end, or the current time if it has none;
            // then the planned end, the work type default end, and finally the current time.
            String endTime = suggestedWorkReport != null ? suggestedWorkReport.hasEndTime() ? suggestedWorkReport.getEndTimeHHmm() : new SimpleDateFormat("HH:mm").format(new Date()) :
                    plannedWorkReport != null && plannedWorkReport.realmGet$end_time() != null ? plannedWorkReport.realmGet$end_time() :
                            workType.realmGet$default_end_time() != null ? workType.realmGet$default_end_time() : timeFormat.format(Calendar.getInstance().getTime());
            putTimeStrInCalendar(endTime, endDateTime);
            handlePastMidnight();
            // A planned report with a non-zero amount fixes the total hours, so the break is
            // derived from it instead of from the defaults.
            if (plannedWorkReport != null && plannedWorkReport.getAmount() != null && plannedWorkReport.getAmount().floatValue() != 0)
                calculateBreakBasedOnTotalAmount(plannedWorkReport.getAmount());
            else
                calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);
        }
        updateUI();
    }

    /**
     * Accepts HH:mm or HH:mm:ss with seconds defaulting to 0; only the time fields change and the
     * calendar's date and milliseconds stay as they were.
     */
    private void putTimeStrInCalendar(String startTime, Calendar destinationCalendar) {
        String[] timeStrings = startTime.split(":");
        int hours = Integer.parseInt(timeStrings[0]);
        int minutes = Integer.parseInt(timeStrings[1]);
        int seconds = timeStrings.length == 3 ? Integer.parseInt(timeStrings[2]) : 0;
        destinationCalendar.set(Calendar.HOUR_OF_DAY, hours);
        destinationCalendar.set(Calendar.MINUTE, minutes);
        destinationCalendar.set(Calendar.SECOND, seconds);
    }

    /**
     * Snaps a stopwatch start to the work type's default start on the same day when the employee
     * setting allows it. This happens only when the hours difference from the tap to that default
     * is above zero and below the work type threshold. With a threshold of 0.25, a difference of
     * 0.1 snaps, while 0 or 0.3 keep the original.
     */
    private long stopwatchStartTimeAfterRounding(long originalStartTime) {
        long startTimeInMilli = originalStartTime;

        if (EmployeeRepository.LoggedInEmployee().useWorkTypeRoundingInTimer() && workType.realmGet$default_start_time() != null) {
            Calendar temp = Calendar.getInstance();
            // Uses startDateTime's current date, so the caller must set the date before this runs.
            temp.setTime(startDateTime.getTime());
            putTimeStrInCalendar(workType.realmGet$default_start_time(), temp);

            double defaultStartTimeRoundingThresholdInHours = workType.getDefaultStartTimeRoundingThresholdInHours();
            BigDecimal hoursDifferenceOriginalTimerTapped = Utility.hoursDifference(new Date(originalStartTime), temp.getTime());
            if (hoursDifferenceOriginalTimerTapped.doubleValue() > 0
                    && hoursDifferenceOriginalTimerTapped.doubleValue() < defaultStartTimeRoundingThresholdInHours) {
                startTimeInMilli = temp.getTimeInMillis();
            }
        }
        return startTimeInMilli;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Breaks are stored as plain strings to keep full BigDecimal precision; the work type's
        // primary key is what reaches the parcel.
        return new SavedState(superState,
                currentBreakValues.getTotalBreak().toPlainString(),
                currentBreakValues.getMinimumRequiredBreak().toPlainString(),
                dateInterval,
                continueStopwatchWorkflow,
                customTimes,
                startDateTime.getTime(),
                endDateTime.getTime(),
                this.getVisibility() == VISIBLE,
                workType,
                shouldIgnoreBreak());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is always a SavedState produced by onSaveInstanceState above.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentBreakValues.setMinimumRequiredBreak(new BigDecimal(savedState.getMinimumBreak()));
        currentBreakValues.setTotalBreak(new BigDecimal(savedState.getBreakInHours()));
        this.dateInterval = savedState.getDateInterval();
        this.continueStopwatchWorkflow = savedState.getContinueStopwatchWorkflow();
        this.customTimes = savedState.getCustomTimes();
        this.startDateTime.setTime(savedState.getStartDate());
        this.endDateTime.setTime(savedState.getEndDate());
        // The work type comes back from the database through SavedState, and it is copied again if
        // managed.
        initWorkType(savedState.getWorkType());
        if (savedState.isVisible())
            this.setVisibility(VISIBLE);
        // Reapplies the disabled look, since restoring the fields does not itself call
        // shouldIgnoreBreak.
        if (savedState.isBreakDisabled)
            disableBreak();
        this.updateUI();
    }

    /**
     * get the current total time clocked in base on the interval minus current break value
     *
     * @return BigDecimal the total time in hours (decimal)
     */
    public BigDecimal getTotalTimeInHours() {
        // Net hours are the interval minus the unrounded total break, unlike breakInterval, which
        // reads the two-decimal text.
        return Utility.hoursDifference(startDateTime.getTime(), endDateTime.getTime()).subtract(currentBreakValues.getTotalBreak());
    }

    private void initWorkType(WorkType workType) {
        // A null argument leaves any earlier work type in place.
        if (workType == null) return;
        // Managed instances are copied through the repository before it is closed, so that the
        // held work type is a non-managed object.
        if (workType.isManaged()) {
            WorkTypeRepository workTypeRepository = new WorkTypeRepository();
            this.workType = workTypeRepository.copyToNonManagedObject(workType);
            workTypeRepository.close();
        } else {
            this.workType = workType;
        }
    }

    /**
     * set the listener for total hours changes
     *
     * @param onTotalHoursUpdatedListener the listener for receiving the total hours after changes in hours and minutes
     */
    public void setOnTotalHoursUpdatedListener(OnTotalHoursUpdatedListener onTotalHoursUpdatedListener) {
        this.onTotalHoursUpdatedListener = onTotalHoursUpdatedListener;
    }

    /**
     * set whether form should be readOnly or editable
     *
     * @param isReadOnly boolean indicating if the form is readOnly
     */
    public void setReadOnly(boolean isReadOnly) {
        this.readOnly = isReadOnly;
    }

    /**
     * Used for saving the state of this custom view while rotating or changing configuration
     */
    protected static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private final boolean isVisible;
        private final boolean isBreakDisabled;
        private final WorkType workType;
        private final String breakInHours;
        private final String minimumBreakInHours;
        private final Date startDate;
        private final Date endDate;
        private final boolean dateInterval;
        private final boolean continueStopwatchWorkflow;
        private String[] customTimes = new String[breakCustomTimesArrayLength];

        /**
         * The useUIDateField parameter is stored as continueStopwatchWorkflow, which matches the
         * order in which onSaveInstanceState passes its arguments.
         */
        private SavedState(Parcelable superState, String breakInHours, String minimumBreakHours,
                           boolean dateInterval, boolean useUIDateField, String[] customTimes, Date startDate, Date endDate,
                           boolean isVisible, WorkType workType, boolean isBreakDisabled) {
            super(superState);
            this.breakInHours = breakInHours;
            this.minimumBreakInHours = minimumBreakHours;
            this.dateInterval = dateInterval;
            this.continueStopwatchWorkflow = useUIDateField;
            this.customTimes = customTimes;
            this.startDate = startDate;
            this.endDate = endDate;
            this.isVisible = isVisible;
            this.workType = workType;
            this.isBreakDisabled = isBreakDisabled;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; any change to one must be
         * mirrored in the other.
         */
        private SavedState(Parcel in) {
            super(in);
            this.breakInHours = in.readString();
            this.minimumBreakInHours = in.readString();
            this.dateInterval = in.readByte() != 0;
            this.continueStopwatchWorkflow = in.readByte() != 0;
            // Fills the preallocated 288-slot array, so the written array must have that same
            // length.
            in.readStringArray(this.customTimes);
            this.startDate = (Date) in.readSerializable();
            this.endDate = (Date) in.readSerializable();
            WorkTypeRepository workTypeRepository = new WorkTypeRepository();
            // Reloads the work type by the key written in writeToParcel, where -1 stands for no
            // work type.
            this.workType = workTypeRepository.queryBySelfPK(in.readLong());
            workTypeRepository.close();
            this.isVisible = in.readByte() != 0;
            this.isBreakDisabled = in.readByte() != 0;
        }

        public String getBreakInHours() {
            // Falls back to "0" for a null or blank value, so the BigDecimal construction in
            // onRestoreInstanceState always receives a number.
            return (breakInHours != null && !breakInHours.trim().isEmpty()) ? breakInHours : "0";
        }

        public String getMinimumBreak() {
            return (minimumBreakInHours != null && !minimumBreakInHours.trim().isEmpty()) ? minimumBreakInHours : "0";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.breakInHours);
            dest.writeString(this.minimumBreakInHours);
            dest.writeByte((byte) (this.dateInterval ? 1 : 0));
            dest.writeByte((byte) (this.continueStopwatchWorkflow ? 1 : 0));
            dest.writeStringArray(this.customTimes);
            dest.writeSerializable(this.startDate);
            dest.writeSerializable(this.endDate);
            // Writes only the primary key, or -1 when there is no work type, rather than the
            // object itself.
            dest.writeLong(workType != null ? workType.realmGet$self__pk() : -1L);
            dest.writeByte((byte) (this.isVisible ? 1 : 0));
            dest.writeByte((byte) (this.isBreakDisabled ? 1 : 0));
        }

        private String[] getCustomTimes() {
            return customTimes;
        }

        public boolean getContinueStopwatchWorkflow() {
            return continueStopwatchWorkflow;
        }

        public boolean getDateInterval() {
            return dateInterval;
        }

        public Date getEndDate() {
            return endDate;
        }

        public Date getStartDate() {
            return startDate;
        }

        public WorkType getWorkType() {
            return workType;
        }

        public boolean isVisible() {
            return isVisible;
        }
    }
}
