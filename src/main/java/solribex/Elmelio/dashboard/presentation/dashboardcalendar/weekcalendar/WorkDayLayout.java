/*
 * Displays one day of the week strip: its name, its total worked hours and a badge of
 * notifications, all computed for the date the parent WeekLinearLayout gives this child.
 * calculateTotalHours and notificationsCount each open their own repositories, query by that date
 * and close them. The parent calls both again after each week change. Taps are forwarded to the
 * parent unless it is mid-drag.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.weekcalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.WorkDayLayoutBinding;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.MessageRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.timedirective.data.TimeDirectiveViolationRepository;

public class WorkDayLayout extends RelativeLayout
{
    WorkDayLayoutBinding binding;
    String dayName;
    int dayNumber;
    /**
     * Running sum of the counted report amounts, reset to zero at the start of each calculation.
     */
    BigDecimal totalHours = new BigDecimal(0);

    public WorkDayLayout(Context context)
    {
        super(context);
        init();
    }

    public WorkDayLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();

        // Only this constructor reads XML attributes. The others leave dayNumber at 0 and dayName
        // null.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.WorkDayLayout,
                0, 0);

        try
        {
            // Indexes 1 and 0 are positions in the WorkDayLayout styleable array. dayNumber
            // defaults to 0 when its attribute is absent.
            setDayNumber(a.getInteger(1, 0));
            setDayName(a.getString(0));
        }
        finally
        {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            a.recycle();
        }
    }

    public WorkDayLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WorkDayLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        binding = WorkDayLayoutBinding.inflate(LayoutInflater.from(getContext()), this);

        setOnClickListener((view) ->
        {
            // Taps that arrive while a drag is running are dropped, so a swipe does not also
            // select a day.
            if(!getWeekLayout().animating)
                getWeekLayout().onWorkDayClick(this);
        });
    }

    public void setDayName(String dayName)
    {
        this.dayName = dayName;
        binding.dayName.setText(dayName);
    }

    private void setTotalHours()
    {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        // Formats to one decimal with DecimalFormat's default HALF_EVEN rounding, then appends the
        // hour abbreviation. For example, 7.5 + 1.25 = 8.75 shows as 8.8 followed by that text.
        binding.dayTotalHours.setText(decimalFormat.format(totalHours) + getContext().getString(R.string.hour_abbreviation));
    }

    public void calculateTotalHours()
    {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        totalHours = new BigDecimal(0);
        List<WorkReport> workReports = workReportRepository.selectWorkReportsForDate(getWeekLayout().getDateFor(this), false);

        EmployeeRepository.LoggedInEmployee();

        for (WorkReport workReport : workReports)
        {
            // Only reports that have a work type and are marked for the daily total are added. The
            // rest are loaded but ignored.
            if (workReport.realmGet$workType() != null)
            if (workReport.showInTotalWorkedHoursPerDay()) {
                totalHours = totalHours.add(workReport.calculatedAmount());
            }
        }

        setTotalHours();

        workReportRepository.close();
    }

    public void notificationsCount(){
        WorkReportRepository workReportRepository = new WorkReportRepository();
        TimeDirectiveViolationRepository timeDirectiveViolationRepository = new TimeDirectiveViolationRepository();

        int notificationCount = 0;

        Date date = getWeekLayout().getDateFor(this);

        // Fetching messages
        MessageRepository messageRepository = new MessageRepository();
        notificationCount = messageRepository.messagesForDate(date).size();
        messageRepository.close();

        List<WorkReport> workReports = workReportRepository.selectWorkReportsForDate(date, false);
        // Violations add at most one to the count however many there are, while each work report
        // with a conflicting report adds one. For example, 2 messages, 3 violations and 1 conflict
        // give 4.
        boolean hasNotification = timeDirectiveViolationRepository.getViolationsCountByDate(date) > 0 ? true : false;



        if (hasNotification)
            notificationCount++;

        for (WorkReport report: workReports)
            if (report.realmGet$conflictingWorkReport() != null)
                notificationCount++;

        // A zero count hides the badge with GONE, so it takes no space.
        if (notificationCount > 0){
            binding.notificationCountFrameLayoutId.setVisibility(View.VISIBLE);
            binding.notificationCountTextViewId.setText(String.valueOf(notificationCount));
        } else {
            binding.notificationCountFrameLayoutId.setVisibility(View.GONE);
        }

        workReportRepository.close();
        timeDirectiveViolationRepository.close();
    }

    private WeekLinearLayout getWeekLayout()
    {
        return (WeekLinearLayout) getParent();
    }

    public void setDayNumber(int dayNumber)
    {
        this.dayNumber = dayNumber;
    }
}
