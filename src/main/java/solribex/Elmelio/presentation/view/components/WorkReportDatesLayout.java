/*
 * A horizontal compound view with a start-date field and an end-date field, each opening a date
 * picker when tapped. The picker opens on the date already shown in the field, writes the chosen
 * date back as dd-MM-yyyy and passes year, 1-based month and day to the registered listener. When
 * the end field is tapped, the picker's minimum date is the start date. The end section is
 * revealed by showEndDate. Set the listener with setOnDateChangedListener before a date can be
 * picked, because the picker callback calls it directly.
 */
package solribex.Elmelio.presentation.view.components;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.presentation.ElmelioApplication;

public class WorkReportDatesLayout extends LinearLayout {

    OnWorkReportDateChangedListener onWorkReportDateChangedListener;
    TextView endDateTextView, startDateTextView,endDateLabel;
    LinearLayout startDateSection, endDateSection;


    public WorkReportDatesLayout(Context context) {
        super(context);
        init();
    }

    public WorkReportDatesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkReportDatesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The weight sum starts at half of the value that showEndDate sets later, which is when
        // the end section is shown.
        setWeightSum(0.5f);
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this view adds the inflated children to it, so the findViewById calls below
        // can find them.
        inflater.inflate(R.layout.work_report_date_interval_layout, this, true);
        startDateSection = findViewById(R.id.start_date_section);
        endDateSection = findViewById(R.id.end_date_section);

        endDateTextView = findViewById(R.id.end_date_textView);
        endDateLabel=findViewById(R.id.end_date_label);
        startDateTextView = findViewById(R.id.start_date_textView);

        // A single listener serves both fields; it is only set on TextViews, so the cast holds,
        // and chooseDate tells the two fields apart by id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate((TextView) v);
            }
        };

        startDateTextView.setOnClickListener(onClickListener);
        endDateTextView.setOnClickListener(onClickListener);
    }

    public void setOnDateChangedListener(OnWorkReportDateChangedListener onWorkReportDateChangedListener) {
        this.onWorkReportDateChangedListener = onWorkReportDateChangedListener;
    }

    /**
     * Builds and shows a picker for the given field; the picker's callback writes the result back
     * into that same field.
     */
    private void chooseDate(final TextView dateTextView) {
        Calendar date = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            // If the text does not parse, for example when it is empty, the exception is swallowed
            // and the calendar keeps the current date, so the picker opens on today.
            date.setTime(sdf.parse(dateTextView.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH); // Note: zero based!
        int dayOfMonth = date.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DateTimePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int j, int k) {
                // The picker's month is zero-based and is padded to two digits, as is the day: j=2
                // and k=7 become month "03" and day "07".
                int monthInt = j + 1;
                String month = monthInt + "";
                String day = k + "";
                if (monthInt < 10)
                    month = "0" + monthInt;

                if (k < 10)
                    day = "0" + k;

                dateTextView.setText(day + "-" + month + "-" + i);

                // The listener gets the 1-based month, the same value used in the text.
                if (dateTextView.getId() == startDateTextView.getId()) {
                    onWorkReportDateChangedListener.onStartDateChanged(i, monthInt, k);
                } else if (dateTextView.getId() == endDateTextView.getId()) {
                    onWorkReportDateChangedListener.onEndDateChanged(i, monthInt, k);
                }
            }
        }, year, month, dayOfMonth);

        // Only the end field gets a lower bound, read from the start field with
        // Globals.presentationDateFormat; if that text does not parse, no minimum is set.
        if (dateTextView.getId() == endDateTextView.getId()) {
            try {
                datePickerDialog.getDatePicker().setMinDate(Globals.presentationDateFormat.parse(startDateTextView.getText().toString()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        try {
            // From API 21 the picker takes the locale's first weekday directly; older versions set
            // it on the embedded calendar view, and any failure is logged and recorded without
            // stopping the dialog.
            if (Build.VERSION.SDK_INT >= 21) {
                datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
            } else {
                datePickerDialog.getDatePicker().getCalendarView().setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ElmelioApplication.recordException(e);
        }

        // On API 21 and above this overrides the locale value set just before, so Monday is always
        // first there.
        if (Build.VERSION.SDK_INT >= 21) {
            datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.MONDAY);
        }

        datePickerDialog.show();
    }

    public void disable() {
        startDateTextView.setEnabled(false);
        endDateTextView.setEnabled(false);
    }

    public void showEndDate() {
        setWeightSum(1f);
        endDateSection.setVisibility(VISIBLE);
    }

    public void setStartDateText(String text) {
        startDateTextView.setText(text);
    }

    /**
     * isShown is true only if this view and all its ancestors are visible and attached, not just
     * the end section.
     */
    public boolean isShowingEndDate() {
        return endDateSection.isShown();
    }

    public void setEndDateText(String text) {
        endDateTextView.setText(text);
    }

    public String getStartDateText() {
        return startDateTextView.getText().toString();
    }

    public String getEndDateText() {
        return endDateTextView.getText().toString();
    }

    /**
     * All three methods receive the month in the range 1 to 12.
     */
    public interface OnWorkReportDateChangedListener extends Serializable {
        void onStartDateChanged(int year, int month, int day);

        void onEndDateChanged(int year, int month, int day);
    }
}
