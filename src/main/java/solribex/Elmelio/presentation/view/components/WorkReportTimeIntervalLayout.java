/*
 * Lets the user choose a work report's start time, end time and break, keeps them in two Calendar
 * fields and reports the resulting net hours. setupForCreation and setupForEditing call setup to
 * build the break labels, then fill startDateTime and endDateTime from stopwatch, suggested,
 * planned, stored or default times and compute a break. Tapping a time view opens a
 * MaterialTimePicker that validates the choice and writes its hour and minute into the calendars,
 * and tapping the break view opens a NumberPicker in 5-minute steps. Each change ends in updateUI,
 * which writes the texts and HH:mm:ss tags and pushes the total to the
 * OnTotalHoursUpdatedListener. SavedState carries this state across view recreation.
 */
package solribex.Elmelio.presentation.view.components;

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

import androidx.core.content.ContextCompat;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.PlannedWorkReport;
import solribex.Elmelio.data.models.SuggestedWorkReport;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.data.repositories.WorkTypeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.model.WorkTypeBreakDuration;
import solribex.Elmelio.presentation.model.WorkTypeBreakTime;
import solribex.Elmelio.presentation.model.WorkTypeBreakTime.BreakInterval;
import solribex.Elmelio.presentation.utils.SnackBarMaker;
import solribex.Elmelio.presentation.utils.stopwatch.StopWatchFinalResult;
import solribex.Elmelio.presentation.view.activities.entries.interfaces.OnTotalHoursUpdatedListener;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SECOND;
import static java.util.Calendar.YEAR;
import static solribex.Elmelio.presentation.helpers.Utility.hoursDifference;

public class WorkReportTimeIntervalLayout extends RelativeLayout
{
    /**
     * When true, start and end may fall on separately chosen dates (see onEndDateChanged), so
     * handlePastMidnight leaves the end date alone and the time picker checks ordering itself;
     * when false the end date follows the start date and rolls to the next day past midnight.
     */
    private boolean dateInterval;
    /**
     * Receives the formatted total from updateUI and also supplies the fragment manager the time
     * picker is shown with, so it must be set before a start or end time view is tapped.
     */
    OnTotalHoursUpdatedListener onTotalHoursUpdatedListener;
    private TextView startTimeTextView, endTimeTextView, breakTimeTextView;
    /**
     * Step of the break picker in minutes; the array length below and the index-to-hours
     * conversions in chooseBreak all depend on it.
     */
    private static int breakIntervalFactorInMinutes = 5;
    /**
     * 1440 / 5 = 288 entries, where index i stands for i * 5 minutes, from 0 up to 23 h 55 min.
     */
    private static int breakCustomTimesArrayLength = 1440 / breakIntervalFactorInMinutes; //24 hours in 5 min. intervals.
    /**
     * Display labels for the break NumberPicker, filled by setup; an index is the break in minutes
     * divided by the step.
     */
    private String[] customTimes = new String[breakCustomTimesArrayLength];
    /**
     * Both calendars start at the current instant and are changed by every setup method, picker
     * and date callback; total hours are their difference minus the break.
     */
    Calendar startDateTime = Calendar.getInstance();
    Calendar endDateTime = Calendar.getInstance();
    boolean continueStopwatchWorkflow;
    /**
     * Holds total and minimum required break in hours; the total is what breakTimeTextView shows
     * and what getTotalTimeInHours subtracts.
     */
    BreakInterval currentBreakValues = new BreakInterval();
    WorkType workType;

    /**
     * Views show HH:mm, while their tags keep seconds so getStartTimeHHmmss and getEndTimeHHmmss
     * return full precision, e.g. a stopwatch start at 08:15:42 shows "08:15" with tag "08:15:42".
     */
    DateFormat timeFormat = new SimpleDateFormat("HH:mm");
    DateFormat timeWithSecondsFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Two decimals for hours and break, e.g. 7.5 becomes "7.50"; in a comma locale it gives
     * "7,50", which breakInterval turns back into a dot.
     */
    DecimalFormat decimalFormatter = new DecimalFormat("0.00");

    public WorkReportTimeIntervalLayout(Context context)
    {
        super(context);
        init();
    }

    public WorkReportTimeIntervalLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public WorkReportTimeIntervalLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so the child views exist and have their handlers before any
     * setup method is called.
     */
    private void init()
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.work_report_time_interval_layout, this, true);

        startTimeTextView = findViewById(R.id.workreport_start_time_textView);
        endTimeTextView = findViewById(R.id.workreport_end_time_textview);
        breakTimeTextView = findViewById(R.id.workreport_break_time_textview);

        // Shared by the start and end views; chooseTime tells them apart by view id.
        final OnClickListener onClickListener = new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                chooseTime((TextView) v);
            }
        };

        startTimeTextView.setOnClickListener(onClickListener);
        endTimeTextView.setOnClickListener(onClickListener);
        breakTimeTextView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                chooseBreak();
            }
        });
    }

    /**
     * Compares only the formatted date strings, so the time of day is ignored; 08:00 and 17:00 on
     * the same day count as the same date.
     */
    private boolean isStartDateSameAsEndDate()
    {
        return Globals.presentationDateFormat.format(startDateTime.getTime()).equalsIgnoreCase(Globals.presentationDateFormat.format(endDateTime.getTime()));
    }

    /**
     * Presets the picker to the hour and minute shown in the tapped view; while that text is empty
     * no picker opens. The text must split on ":" into at least two numeric parts.
     */
    private void chooseTime(final TextView timeTextView)
    {
        final String[] timeSplit;
        if(!timeTextView.getText().toString().isEmpty()) timeSplit = timeTextView.getText().toString().split(":");
        else timeSplit = null;
        if(timeSplit != null)
        {
            // e.g. "17:30" gives hour 17 and minute 30.
            int hoursToBeSet = Integer.parseInt(timeSplit[0]);
            int minutesToBeSet = Integer.parseInt(timeSplit[1]);

            // Material Design picker dialog
            final MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                    .setTheme(R.style.MaterialTimePickerTheme)
                    .setTimeFormat(android.text.format.DateFormat.is24HourFormat(getContext()) ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                    .setHour(hoursToBeSet)
                    .setMinute(minutesToBeSet)
                    .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                    .build();
            // On confirm the choice is validated, written into the calendars, adjusted for a
            // next-day end, then the default break is recomputed and the views refreshed.
            timePicker.addOnPositiveButtonClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    /**
                     * Validate user's selection. For example, WorkReport end time (can be next day from start date) shouldn't be before start time.
                     */
                    int minute = timePicker.getMinute();
                    int hour = timePicker.getHour();

                    // For a same-day date interval an end earlier than the start is rejected with
                    // a snackbar and nothing changes; without a date interval there is no check,
                    // because handlePastMidnight moves an earlier end to the next day.
                    if(dateInterval && timeTextView.getId() == endTimeTextView.getId() && isStartDateSameAsEndDate())
                    {
                        // A copy is tested so the real end calendar is untouched when validation
                        // fails.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(endDateTime.getTime());
                        calendar.set(HOUR_OF_DAY, hour);
                        calendar.set(MINUTE, minute);
                        if(calendar.before(startDateTime))
                        {
                            SnackBarMaker.make(getContext(), WorkReportTimeIntervalLayout.this, "End time Can't be before start time").show();
                            return;
                        }
                    }

                    // Mirror check for the start: with end 12:00 on the same date, choosing start
                    // 13:00 is rejected.
                    if(dateInterval && timeTextView.getId() == startTimeTextView.getId() && isStartDateSameAsEndDate())
                    {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(startDateTime.getTime());
                        calendar.set(HOUR_OF_DAY, hour);
                        calendar.set(MINUTE, minute);
                        if(endDateTime.before(calendar))
                        {
                            SnackBarMaker.make(getContext(), WorkReportTimeIntervalLayout.this, "Start time Can't be after end time").show();
                            return;
                        }
                    }

                    /**
                     * Valid. Update time on calendars.
                     */
                    if(timeTextView.getId() == startTimeTextView.getId())
                    {
                        // Only hour and minute change; the date and seconds stay as they were.
                        startDateTime.set(HOUR_OF_DAY, hour);
                        startDateTime.set(MINUTE, minute);
                    }
                    else
                    if(timeTextView.getId() == endTimeTextView.getId())
                    {
                        endDateTime.set(HOUR_OF_DAY, hour);
                        endDateTime.set(MINUTE, minute);
                    }

                    // Must run after the calendar update so the next-day rule sees the new times.
                    handlePastMidnight();

                    // Any break the user picked by hand is replaced by the work type default for
                    // the new interval.
                    calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);

                    updateUI();
                }
            });
            // The fragment manager comes from the listener set through
            // setOnTotalHoursUpdatedListener.
            timePicker.show(onTotalHoursUpdatedListener.getFragmentManager(), "MaterialTimePickerTag");
        }
    }

    /**
     * Sums, in hours, the overlap of the report with each break window. Example: report
     * 07:00-16:00, required window 12:00-12:30 and optional 15:30-17:00 give 0.5 + 0.5 (clipped at
     * 16:00) = 1.0 total and 0.5 required.
     */
    private static void calculateBreakIntervalBasedOnWorkTypeBreakTimes(ArrayList<WorkTypeBreakTime> workTypeBreakTimes, Calendar workReportStartDateTime, Calendar workReportEndDateTime, BreakInterval breakInterval)
    {
        BigDecimal aggregatedTotalDuration = BigDecimal.ZERO, aggregatedRequiredDuration = BigDecimal.ZERO;
        for(WorkTypeBreakTime workTypeBreakTime : workTypeBreakTimes)
        {
            // Strict overlap test: a window that only touches the report at an edge, such as
            // ending exactly at the report start, is skipped.
            boolean isWorkTypeBreakTimeValid =  workReportStartDateTime.getTime().before(workTypeBreakTime.endDateTime) && workTypeBreakTime.startDateTime.before(workReportEndDateTime.getTime());
            if(isWorkTypeBreakTimeValid)
            {
                // The overlap runs from the later of the two starts to the earlier of the two
                // ends.
                BigDecimal delta = hoursDifference(workTypeBreakTime.startDateTime.before(workReportStartDateTime.getTime()) ? workReportStartDateTime.getTime() : workTypeBreakTime.startDateTime,
                                                   workTypeBreakTime.endDateTime.before(workReportEndDateTime.getTime()) ? workTypeBreakTime.endDateTime : workReportEndDateTime.getTime());
                aggregatedTotalDuration = aggregatedTotalDuration.add(delta);
                if(workTypeBreakTime.required) aggregatedRequiredDuration = aggregatedRequiredDuration.add(delta);
            }
        }
        // Both values are overwritten, with zero when no window overlapped.
        breakInterval.setMinimumRequiredBreak(aggregatedRequiredDuration);
        breakInterval.setTotalBreak(aggregatedTotalDuration);
    }

    /**
     * Public and static so a break can be computed without the view. Clock-time break windows in
     * range take precedence; only when there are none are duration rules used, matching when the
     * report length lies in [from, to] inclusive.
     */
    public static void calculateBreakBasedOnWorkTypeDefaults(WorkType workType, Calendar workReportStartDateTime, Calendar workReportEndDateTime, BreakInterval breakInterval)
    {
        ArrayList<WorkTypeBreakTime> workTypeBreakTimes = WorkTypeBreakTime.getBreakTimesForWorkType(workType, workReportStartDateTime.getTime(), workReportEndDateTime.getTime());
        if(!workTypeBreakTimes.isEmpty()) calculateBreakIntervalBasedOnWorkTypeBreakTimes(workTypeBreakTimes, workReportStartDateTime, workReportEndDateTime, breakInterval);
        else
        {
            // Values are set only when a rule matches, so with no match breakInterval keeps its
            // earlier values, and when several ranges match the last one in the list wins.
            // Example: an 8.5-hour report with a rule from 6 to 9 and breakInHours 0.5 gives a
            // total of 0.5.
            for(WorkTypeBreakDuration workTypeBreakDuration : workType.workTypeBreakDurations())
            {
                BigDecimal workReportHourDifference = hoursDifference(workReportStartDateTime.getTime(), workReportEndDateTime.getTime());
                if (workReportHourDifference.floatValue() >= workTypeBreakDuration.from && workReportHourDifference.floatValue() <= workTypeBreakDuration.to)
                {
                    // A matching optional rule sets only the total and leaves the previous
                    // minimum.
                    if (workTypeBreakDuration.required)
                        breakInterval.setMinimumRequiredBreak(new BigDecimal(workTypeBreakDuration.breakInHours));
                    breakInterval.setTotalBreak(new BigDecimal(workTypeBreakDuration.breakInHours));
                }
            }
        }
    }

    public void setOnTotalHoursUpdatedListener(OnTotalHoursUpdatedListener onTotalHoursUpdatedListener)
    {
        this.onTotalHoursUpdatedListener = onTotalHoursUpdatedListener;
    }

    /**
     * Builds the 288 labels with localized units, e.g. index 0 "0 mins", 12 "1 hour 0 mins", 30 "2
     * hours 30 mins", then shows the view.
     */
    private void setup(boolean dateInterval)
    {
        this.dateInterval = dateInterval;

        //Init custom times.
        int i = 0;
        for(int hour = 0; hour < 24; hour++)
        {
            for(int minute = 0; minute < 60; minute+=breakIntervalFactorInMinutes)
            {
                // Hour 0 omits the hour part, hour 1 uses the singular string and later hours the
                // plural.
                if(hour == 0) customTimes[i] = (minute + " " + getResources().getString(R.string.time_dialog_mins));
                else if(hour == 1) customTimes[i] = (hour + " " + getResources().getString(R.string.time_dialog_hour) + " " + minute + " " + getResources().getString(R.string.time_dialog_mins));
                else customTimes[i] = (hour + " " + getResources().getString(R.string.time_dialog_hours) + " " + minute + " " + getResources().getString(R.string.time_dialog_mins));
                i++;
            }
        }

        //Make the WorkReportTimeIntervalLayout visible.
        setVisibility(VISIBLE);
    }

    /**
     * Dates are set first and times after, because setTime replaces the whole instant; the break
     * is then derived from the stored amount.
     */
    public void setupForEditing(WorkReport workReport, boolean dateInterval, WorkType workType)
    {
        this.workType = workType;
        setup(dateInterval);

        startDateTime.setTime(workReport.getStartDateAsDateObject());
        endDateTime.setTime(workReport.getEndDateAsDateObject());
        startDateTime.set(HOUR_OF_DAY, workReport.getStartHour());
        startDateTime.set(MINUTE, workReport.getStartMinute());
        startDateTime.set(Calendar.SECOND, workReport.getStartSecond());
        endDateTime.set(HOUR_OF_DAY, workReport.getEndHour());
        endDateTime.set(MINUTE, workReport.getEndMinute());
        endDateTime.set(Calendar.SECOND, workReport.getEndSecond());

        // The stored amount is net hours, so the break becomes gross minus amount.
        calculateBreakBasedOnTotalAmount(workReport.getAmount());

        updateUI();
    }

    /**
     * Shows a dialog whose NumberPicker offers customTimes; only Done changes the break.
     */
    private void chooseBreak()
    {
        final Dialog dialog = new Dialog(getContext(), R.style.DateTimePickerTheme);
        dialog.setContentView(R.layout.dialog);
        dialog.show();

        final NumberPicker picker = dialog.findViewById(R.id.numberPicker1);
        // Keeps the wheel from jumping between 0 mins and 23 hours 55 mins.
        picker.setWrapSelectorWheel(false);
        setBreakDividerColor(picker);

        final String [] values= customTimes;

        picker.setMinValue(0);
        picker.setMaxValue((values.length) - 1);
        // Despite its name this holds minutes: a 1.25 h break gives 75.
        int hours = Math.round(currentBreakValues.getTotalBreak().floatValue() * 60);
        // Integer division drops part steps, e.g. 47 minutes selects index 9 (45 mins).
        picker.setValue(hours / breakIntervalFactorInMinutes);

        picker.setDisplayedValues(values);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        Button doneButton = dialog.findViewById(R.id.done_button);
        doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index back to hours: index 9 gives 5 * 9 / 60 = 0.75; scale 20 with HALF_UP
                // keeps values like 5 / 60 = 0.0833... without an exception. Only the total break
                // changes, the minimum stays.
                currentBreakValues.setTotalBreak(new BigDecimal(breakIntervalFactorInMinutes).multiply(new BigDecimal(picker.getValue())).divide(new BigDecimal(60), 20, RoundingMode.HALF_UP));
                updateUI();
                dialog.dismiss();
            }
        });

        // Cancel leaves the break as it was.
        Button cancelButton = dialog.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses reflection to swap the NumberPicker's private selection-divider drawable for the accent
     * color; if no such field exists nothing changes, and any reflective failure is recorded while
     * the picker keeps its default look.
     */
    private void setBreakDividerColor(NumberPicker picker)
    {
        try
        {
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields)
            {
                if (pf.getName().equals("mSelectionDivider"))
                {
                    pf.setAccessible(true);
                    pf.set(picker, new ColorDrawable(ContextCompat.getColor(getContext(), R.color.my_accent)));
                    return;
                }
            }
        }
        catch (Exception e)
        {
            ElmelioApplication.recordException(e);
        }
    }

    /**
     * Runs the default calculation first so the minimum required break is set, then overwrites the
     * total with gross minus amount, e.g. 08:00-16:30 (8.5 h) with amount 8.0 gives a 0.5 break.
     */
    private void calculateBreakBasedOnTotalAmount(BigDecimal amount)
    {
        calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);
        BigDecimal amountBasedOnDefaultBreakStartAndEnd = hoursDifference(startDateTime.getTime(), endDateTime.getTime());
        currentBreakValues.setTotalBreak(amountBasedOnDefaultBreakStartAndEnd.subtract(amount));
    }

    /**
     * For single-date reports the end takes the start's date and moves one day ahead when its
     * clock time is earlier, e.g. 22:00 to 06:00 ends the next day and spans 8 hours; equal times
     * stay on the same day, and seconds are not compared.
     */
    private void handlePastMidnight()
    {
        if(dateInterval) return; //For date interval.

        if((endDateTime.get(HOUR_OF_DAY) < startDateTime.get(HOUR_OF_DAY)) || (endDateTime.get(HOUR_OF_DAY) == startDateTime.get(HOUR_OF_DAY) && endDateTime.get(MINUTE) < startDateTime.get(MINUTE)))
        {
            endDateTime.set(startDateTime.get(YEAR), startDateTime.get(MONTH), startDateTime.get(DAY_OF_MONTH));
            endDateTime.add(DAY_OF_MONTH, 1);
        }
        else
        {
            endDateTime.set(startDateTime.get(YEAR), startDateTime.get(MONTH), startDateTime.get(DAY_OF_MONTH));
        }
    }

    private void updateUI()
    {
        startTimeTextView.setText(timeFormat.format(startDateTime.getTime()));
        startTimeTextView.setTag(timeWithSecondsFormat.format(startDateTime.getTime()));

        endTimeTextView.setText(timeFormat.format(endDateTime.getTime()));
        endTimeTextView.setTag(timeWithSecondsFormat.format(endDateTime.getTime()));

        breakTimeTextView.setText(decimalFormatter.format(currentBreakValues.getTotalBreak()));

        String hourString = "";
        BigDecimal totalTimeInHours = getTotalTimeInHours();
        if(totalTimeInHours!=null)
        {
            // compareTo ignores scale, so 1.00 counts as singular, giving "1.00 hour" versus "7.50
            // hours".
            if(totalTimeInHours.compareTo(new BigDecimal(1)) == 0)
            {
                hourString = " " + getContext().getString(R.string.hour_singular);
            }
            else hourString = " " + getContext().getString(R.string.hour_plural);

            // Without a listener the views still update but no total is reported.
            if(onTotalHoursUpdatedListener != null)
                onTotalHoursUpdatedListener.onTotalHoursUpdated(decimalFormatter.format(totalTimeInHours) + hourString);
        }
    }

    /**
     * Reads the break back from the two-decimal text, so it carries at most 0.01 h precision, e.g.
     * a 5-minute break shows "0.08" and returns 0.08. A comma decimal sign is turned into a dot; a
     * parse failure is recorded and zero returned.
     */
    public BigDecimal breakInterval()
    {
        String toBigDecimal = "";
        try
        {
            toBigDecimal = breakTimeTextView.getText().toString();
            boolean isDecimalLocaleComma = toBigDecimal.contains(",");
            if(isDecimalLocaleComma) toBigDecimal = toBigDecimal.replace(",", ".");
            return new BigDecimal(toBigDecimal);
        }
        catch (Exception e)
        {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
            return new BigDecimal(0);
        }
    }

    /**
     * Returns the displayed HH:mm text, without seconds.
     */
    public String getStartTime()
    {
        return startTimeTextView.getText().toString();
    }

    /**
     * Returns the HH:mm:ss tag set by updateUI.
     */
    public String getStartTimeHHmmss()
    {
        return startTimeTextView.getTag().toString();
    }

    public String getEndTime()
    {
        return endTimeTextView.getText().toString();
    }

    public String getEndTimeHHmmss()
    {
        return endTimeTextView.getTag().toString();
    }

    /**
     * monthOfYear is 1-based and turned into Calendar's 0-based month. The start time resets to
     * the latest stored end time for that date, or 07:00 when there is none; the end keeps its
     * time of day and seconds are left as they were.
     */
    public void onStartDateChanged(int year, int monthOfYear, int dayOfMonth)
    {
        startDateTime.set(year, monthOfYear - 1, dayOfMonth);
        if(!dateInterval) endDateTime.set(year, monthOfYear - 1, dayOfMonth); //For date interval we manually set endDateTime.

        //Load latest end time.
        WorkReportRepository workReportRepository = new WorkReportRepository();
        // The stored end time is split on ":" for its hour and minute.
        String latestEndTime = workReportRepository.selectLatestWorkReportEndTimeForDate(startDateTime.getTime());
        workReportRepository.close();
        if(latestEndTime != null)
        {
            String[] latestEndTimeSplit = latestEndTime.split(":");
            startDateTime.set(HOUR_OF_DAY, Integer.parseInt(latestEndTimeSplit[0]));
            startDateTime.set(MINUTE, Integer.parseInt(latestEndTimeSplit[1]));
        }
        else {
            startDateTime.set(HOUR_OF_DAY, 7);
            startDateTime.set(MINUTE, 0);
        }

        handlePastMidnight();

        calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);
        updateUI();
    }

    //Date interval
    public void onEndDateChanged(int year, int monthOfYear, int dayOfMonth)
    {
        // Only the end date changes and no past-midnight handling runs, since this is used for
        // date intervals.
        endDateTime.set(year, monthOfYear - 1, dayOfMonth);

        calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);
        updateUI();
    }

    /**
     * Calendar.getTime returns a new Date, so callers cannot change the calendar through it.
     */
    public Date getStartDateTime()
    {
        return startDateTime.getTime();
    }

    public Date getEndDateTime()
    {
        return endDateTime.getTime();
    }

    /**
     * Start priority outside the stopwatch flow: suggested report, planned start, latest stored
     * end for the date, work type default, then 07:00. End priority is listed further down.
     */
    public void setupForCreation(Date userDateSelected, boolean continueStopwatchWorkflow, StopWatchFinalResult stopWatchFinalResult, WorkType workType, PlannedWorkReport plannedWorkReport, SuggestedWorkReport suggestedWorkReport)
    {
        this.workType = workType;
        boolean dateInterval = workType.realmGet$date_interval();
        setup(dateInterval);

        // Both calendars take the chosen day first; the time fields are overwritten below.
        startDateTime.setTime(userDateSelected);
        endDateTime.setTime(userDateSelected);

        this.continueStopwatchWorkflow = continueStopwatchWorkflow;
        if(continueStopwatchWorkflow)
        {
            /**
             * Set start and end times of interval based on stop watch results.
             */
            startDateTime.setTimeInMillis(stopWatchFinalResult.getStartTime());
            // The stopwatch flow replaces date and time outright with the recorded instants, so no
            // past-midnight adjustment runs.
            endDateTime.setTimeInMillis(stopWatchFinalResult.getStopTime());

            // The stopwatch value is treated as the net amount, so the break becomes gross minus
            // it.
            calculateBreakBasedOnTotalAmount(stopWatchFinalResult.getResumeIntervalInHours());
        }
        else
        {
            String currentStartTime;
            if (suggestedWorkReport != null) currentStartTime = suggestedWorkReport.getStartTimeHHMMSS();
            else if (plannedWorkReport != null && plannedWorkReport.realmGet$start_time() != null)
                currentStartTime = plannedWorkReport.realmGet$start_time();
            else {
                WorkReportRepository workReportRepository = new WorkReportRepository();
                currentStartTime = workReportRepository.selectLatestWorkReportEndTimeForDate(userDateSelected);
                workReportRepository.close();
                if (currentStartTime == null)
                {
                    if (workType.realmGet$default_start_time() != null)
                        currentStartTime = workType.realmGet$default_start_time();
                    else currentStartTime = "07:00:00";
                }
            }

            // Accepts "HH:mm" or "HH:mm:ss"; missing seconds become 0.
            String[] timeSplit = currentStartTime.split(":");
            startDateTime.set(HOUR_OF_DAY, Integer.parseInt(timeSplit[0]));
            startDateTime.set(MINUTE, Integer.parseInt(timeSplit[1]));
            int startSeconds = timeSplit.length == 3 ? Integer.parseInt(timeSplit[2]) : 0;
            startDateTime.set(SECOND, startSeconds);

            /**
             * Set end time of work interval based on 1. Suggested work report (or current time)
             *                                        2. End time from planned work report
             *                                        3. Default end time associated with WorkType
             *                                        4. Current time.
             */
            String currentEndTime;
            // A suggested report without an end time ends at the current time.
            if (suggestedWorkReport != null)
            {
                if(suggestedWorkReport.hasEndTime())
                {
                    currentEndTime = suggestedWorkReport.getEndTimeHHmm();
                }
                else currentEndTime = new SimpleDateFormat("HH:mm").format(new Date());
            }
            else
            if(plannedWorkReport != null && plannedWorkReport.realmGet$end_time() != null)
                currentEndTime = plannedWorkReport.realmGet$end_time();
            else  if(workType.realmGet$default_end_time() == null) currentEndTime = timeFormat.format(Calendar.getInstance().getTime());
            else currentEndTime = workType.realmGet$default_end_time();

            timeSplit = currentEndTime.split(":");

            endDateTime.set(HOUR_OF_DAY, Integer.parseInt(timeSplit[0]));
            endDateTime.set(MINUTE, Integer.parseInt(timeSplit[1]));
            int endSeconds = timeSplit.length == 3 ? Integer.parseInt(timeSplit[2]) : 0;
            endDateTime.set(SECOND, endSeconds);

            // Runs only after both times are set, so the next-day rule compares the final values.
            handlePastMidnight();


            // A nonzero planned amount fixes the net hours and the break follows from it; a
            // missing or zero amount falls back to work type defaults.
            if(plannedWorkReport != null && plannedWorkReport.getAmount() != null && plannedWorkReport.getAmount().floatValue() != 0)
            {
                calculateBreakBasedOnTotalAmount(plannedWorkReport.getAmount());
            }
            else calculateBreakBasedOnWorkTypeDefaults(workType, startDateTime, endDateTime, currentBreakValues);
        }

        updateUI();
    }

    /**
     * Breaks are stored as plain strings so new BigDecimal restores them exactly.
     */
    @Override
    protected Parcelable onSaveInstanceState()
    {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState, currentBreakValues.getTotalBreak().toPlainString(), currentBreakValues.getMinimumRequiredBreak().toPlainString(), dateInterval, continueStopwatchWorkflow, customTimes, startDateTime.getTime(), endDateTime.getTime(), getVisibility() == VISIBLE, workType);
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        // The cast assumes the state came from onSaveInstanceState.
        WorkReportTimeIntervalLayout.SavedState ss = (WorkReportTimeIntervalLayout.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        currentBreakValues.setMinimumRequiredBreak(new BigDecimal(ss.getMinimumBreak()));
        currentBreakValues.setTotalBreak(new BigDecimal(ss.getBreakInHours()));
        dateInterval = ss.getDateInterval();
        continueStopwatchWorkflow = ss.getContinueStopwatchWorkflow();
        // Labels are taken from the saved state instead of being rebuilt by setup.
        customTimes = ss.getCustomTimes();
        startDateTime.setTime(ss.getStartDate());
        endDateTime.setTime(ss.getEndDate());
        workType = ss.getWorkType();

        // Only turns the view visible; a hidden saved state leaves the current visibility.
        if(ss.isVisible()) setVisibility(VISIBLE);

        updateUI();
    }

    /**
     * Gross span minus total break, e.g. 07:00-15:30 with a 0.5 break gives 8.0.
     */
    public BigDecimal getTotalTimeInHours()
    {
        return hoursDifference(startDateTime.getTime(), endDateTime.getTime()).subtract(currentBreakValues.getTotalBreak());
    }

    /**
     * Parcelable snapshot of the view's state; the read order in the Parcel constructor must match
     * writeToParcel field for field.
     */
    protected static class SavedState extends BaseSavedState
    {
        private String breakInHours;
        private String minimumBreakInHours;
        private boolean dateInterval;
        private boolean continueStopwatchWorkflow;
        /**
         * Preallocated to 288 slots because readStringArray fills an existing array, which must
         * match the written length.
         */
        private String[] customTimes = new String[breakCustomTimesArrayLength];
        private Date startDate;
        private Date endDate;
        private WorkType workType;
        private boolean isVisible;

        private SavedState(Parcelable superState, String breakInHours, String minimumBreakInHours, boolean dateInterval, boolean continueStopwatchWorkflow, String[] customTimes, Date startDate, Date endDate, boolean isVisible, WorkType workType)
        {
            super(superState);
            this.breakInHours = breakInHours;
            this.minimumBreakInHours = minimumBreakInHours;
            this.dateInterval = dateInterval;
            this.continueStopwatchWorkflow = continueStopwatchWorkflow;
            this.customTimes = customTimes;
            this.startDate = startDate;
            this.endDate = endDate;
            this.isVisible = isVisible;
            this.workType = workType;
        }

        /**
         * Reads fields in the order written; the work type travels as its key and is looked up
         * again in the repository.
         */
        private SavedState(Parcel in)
        {
            super(in);
            breakInHours = in.readString();
            minimumBreakInHours = in.readString();
            dateInterval = in.readByte() != 0;
            continueStopwatchWorkflow = in.readByte() != 0;
            in.readStringArray(customTimes);
            startDate = (Date) in.readSerializable();
            endDate = (Date) in.readSerializable();
            WorkTypeRepository workTypeRepository = new WorkTypeRepository();
            workType = workTypeRepository.queryBySelfPK(in.readLong());
            workTypeRepository.close();
            isVisible = in.readByte() != 0;
       }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // Must call super first
            super.writeToParcel(dest, flags);
            // Write values
            dest.writeString(breakInHours);
            dest.writeString(minimumBreakInHours);
            dest.writeByte((byte) (dateInterval ? 1 : 0));
            dest.writeByte((byte) (continueStopwatchWorkflow ? 1 : 0));
            dest.writeStringArray(customTimes);
            dest.writeSerializable(startDate);
            dest.writeSerializable(endDate);
            // A missing work type is written as -1.
            dest.writeLong(workType != null ? workType.realmGet$self__pk() : -1);
            dest.writeByte((byte) (isVisible ? 1 : 0));
        }

        public String getBreakInHours()
        {
            // Null or blank becomes "0" so onRestoreInstanceState always gets a parseable number.
            if(breakInHours == null || breakInHours.trim().isEmpty()) return "0";
            return breakInHours;
        }

        public String getMinimumBreak()
        {
            // Same fallback as getBreakInHours, for the minimum break.
            if(minimumBreakInHours == null || minimumBreakInHours.trim().isEmpty()) return "0";
            return minimumBreakInHours;
        }

        public boolean getDateInterval()
        {
            return dateInterval;
        }

        public boolean getContinueStopwatchWorkflow()
        {
            return continueStopwatchWorkflow;
        }

        private String[] getCustomTimes()
        {
            return customTimes;
        }

        public Date getStartDate()
        {
            return startDate;
        }

        public Date getEndDate()
        {
            return endDate;
        }

        public WorkType getWorkType()
        {
            return workType;
        }

        public boolean isVisible()
        {
            return isVisible;
        }

        // Required field that makes Parcelables from a Parcel
        public static final Parcelable.Creator<WorkReportTimeIntervalLayout.SavedState> CREATOR =
                new Parcelable.Creator<WorkReportTimeIntervalLayout.SavedState>()
                {
                    // Android calls this to rebuild the state from a parcel via the private Parcel
                    // constructor.
                    public WorkReportTimeIntervalLayout.SavedState createFromParcel(Parcel in)
                    {
                        return new WorkReportTimeIntervalLayout.SavedState(in);
                    }

                    public WorkReportTimeIntervalLayout.SavedState[] newArray(int size)
                    {
                        return new WorkReportTimeIntervalLayout.SavedState[size];
                    }
                };
    }
}
