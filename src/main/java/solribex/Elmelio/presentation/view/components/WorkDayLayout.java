/*
 * A single day cell of the week row, showing a day name, the total worked hours and a notification
 * badge for the date that its parent WeekLinearLayout derives from dayNumber. The parent must be a
 * WeekLinearLayout: it supplies the date, its animating flag blocks clicks, and it calls
 * calculateTotalHours and notificationsCount to refresh the cell. Each of these refresh methods
 * opens its repositories and closes them before returning.
 */
package solribex.Elmelio.presentation.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmResults;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.repositories.MessageRepository;
import solribex.Elmelio.data.repositories.WorkReportRepository;

public class WorkDayLayout extends RelativeLayout {

    /**
     * The four view fields are filled by ButterKnife in init from the inflated work_day_layout.
     */
    @BindView(R.id.day_name) TextView dayNameTv;
    @BindView(R.id.day_total_hours) TextView totalHoursTv;
    @BindView(R.id.notification_count_text_view_id) TextView notificationsCountTv;
    @BindView(R.id.notification_count_frame_layout_id) FrameLayout notificationsCountLayout;
    /**
     * Rebuilt from zero on each calculateTotalHours call.
     */
    BigDecimal totalHours;

    String dayName;
    /**
     * Offset in days from the week's first day, read from the dayNumber XML attribute; 0 when that
     * attribute is absent.
     */
    int dayNumber;

    public WorkDayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        totalHours = new BigDecimal(0);
        // init runs before the attributes are read because setDayName writes into the text view
        // that the binding sets.
        init();

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.WorkDayLayout,
                0, 0);

        try {
            setDayNumber(a.getInteger(R.styleable.WorkDayLayout_dayNumber, 0));
            setDayName(a.getString(R.styleable.WorkDayLayout_dayName));
        } finally {
            // Returns the TypedArray even when reading an attribute throws.
            a.recycle();
        }
    }

    public WorkDayLayout(Context context) {
        super(context);

        totalHours = new BigDecimal(0);
        init();
    }

    public WorkDayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        totalHours = new BigDecimal(0);
        init();
    }

    public WorkDayLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        totalHours = new BigDecimal(0);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.work_day_layout, this);
        ButterKnife.bind(this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive while the week row's animating flag is set are ignored.
                if(!getWeekLayout().animating)
                    getWeekLayout().onWorkDayClick(WorkDayLayout.this);
            }
        });
    }

    public void setDayName(String name) {
        dayName = name;
        dayNameTv.setText(name);
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    private void setTotalHours() {
        // Example: 7.25 hours displays as 7.2 plus the hour abbreviation, since DecimalFormat
        // rounds half-even to one decimal.
        totalHoursTv.setText(new DecimalFormat("0.0").format(totalHours) + getContext().getString(R.string.hour_abbreviation));
    }

    //changes total hours layout with current total hours
    public void calculateTotalHours() {
        WorkReportRepository workReportRepo = new WorkReportRepository();
        totalHours = new BigDecimal(0.0);
        RealmResults<WorkReport> workReports = workReportRepo.selectWorkReportsForDate(getWeekLayout().getDateFor(this));
        for (WorkReport workReport :
                workReports) {
            // Only reports with a work type that are flagged for the daily total count, each
            // adding its amountXworkTypeFactor.
            if(workReport.realmGet$workType() != null && workReport.showInTotalWorkedHoursPerDay())
                totalHours = totalHours.add(workReport.amountXworkTypeFactor());
        }

        setTotalHours();
        // The repository is closed only after the results have been read in the loop.
        workReportRepo.close();
    }

    public void notificationsCount() {
        WorkReportRepository workReportRepo = new WorkReportRepository();
        Date date = getWeekLayout().getDateFor(this);
        MessageRepository messageRepo = new MessageRepository();
        // The count starts with the day's messages; the message repository is closed once the size
        // is taken.
        int numberOfNotifications = messageRepo.messagesForDate(date).size();
        messageRepo.close();
        RealmResults<WorkReport> workReports = workReportRepo.selectWorkReportsForDate(date);
        for (WorkReport workReport :
                workReports) {
            // A report adds one whether it has a changed counterpart, a conflicting one or both.
            if(workReport.realmGet$changedWorkReport() != null || workReport.realmGet$conflictingWorkReport() != null){
                numberOfNotifications++;
            }
        }
        // A zero count removes the badge from layout with GONE instead of showing 0.
        if(numberOfNotifications > 0) {
            notificationsCountLayout.setVisibility(VISIBLE);
            notificationsCountTv.setText(String.valueOf(numberOfNotifications));
        }
        else {
            notificationsCountLayout.setVisibility(GONE);
        }
        workReportRepo.close();
    }

    private WeekLinearLayout getWeekLayout() {
        return ((WeekLinearLayout) getParent());
    }
}
