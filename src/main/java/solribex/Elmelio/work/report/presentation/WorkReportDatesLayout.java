/*
 * Shows a work report's start date and an optional end date as tappable dd-MM-yyyy text and lets
 * the user change them through a date picker. Tapping either text opens chooseDate. It seeds the
 * picker from the current text, writes the picked date back and reports it, with a 1-based month,
 * to the listener set through setOnDateChangedListener. The end section appears only after
 * showEndDate, which also raises the weight sum from 0.5 to 1. Picking an end date is limited to
 * days from the shown start date on.
 */
package solribex.Elmelio.work.report.presentation;

import android.app.DatePickerDialog;
import android.content.Context;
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

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

public class WorkReportDatesLayout extends LinearLayout {
	LinearLayout startDateSection;
	LinearLayout endDateSection;

	TextView endDateTextView;
	TextView endDateLabel;
	TextView startDateTextView;

	OnWorkReportDateChangedListener onWorkReportDateChangedListener;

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
		setWeightSum(0.5f);
		setOrientation(HORIZONTAL);
		LayoutInflater.from(getContext()).inflate(R.layout.work_report_date_interval_layout, this, true);

		startDateSection = (LinearLayout) findViewById(R.id.start_date_section);
		endDateSection = (LinearLayout) findViewById(R.id.end_date_section);
		endDateTextView = (TextView) findViewById(R.id.end_date_textView);
		endDateLabel = (TextView) findViewById(R.id.end_date_label);
		startDateTextView = (TextView) findViewById(R.id.start_date_textView);

		// One listener serves both texts; chooseDate tells them apart by view id.
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				chooseDate((TextView) v);
			}
		};

		startDateTextView.setOnClickListener(onClickListener);
		endDateTextView.setOnClickListener(onClickListener);

	}

	private void chooseDate(final TextView _dateTextView) {
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
		try {
			// If the text is not a dd-MM-yyyy date, the calendar keeps the current time and the
			// picker opens on today.
			calendar.setTime(simpleDateFormat.parse(_dateTextView.getText().toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DateTimePickerTheme, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// The picker's month is 0-based. Month and day are both padded to two digits, so
				// day 5 of month index 2 becomes "05-03-" followed by the year.
				String monthOfYearString = monthOfYear + 1 + "";
				String dayOfMonthString = dayOfMonth + "";
				if (monthOfYear + 1 < 10) {
					monthOfYearString = "0" + monthOfYearString;
				}
				if (dayOfMonth < 10) {
					dayOfMonthString = "0" + dayOfMonthString;
				}
				_dateTextView.setText(dayOfMonthString + "-" + monthOfYearString + "-" + year);
				// The listener must be set before a date is picked, because it is called without a
				// null check.
				if (_dateTextView.getId() == startDateTextView.getId()) {
					onWorkReportDateChangedListener.onStartDateChanged(year, monthOfYear + 1, dayOfMonth);
				}
				else if (_dateTextView.getId() == endDateTextView.getId()) {
					onWorkReportDateChangedListener.onEndDateChanged(year, monthOfYear + 1, dayOfMonth);
				}
			}
		}, year, month, dayOfMonth);

		if (_dateTextView.getId() == endDateTextView.getId()) {
			try {
				// If presentationDateFormat cannot parse the start text, the end picker gets no
				// minimum date.
				datePickerDialog.getDatePicker().setMinDate(Globals.presentationDateFormat.parse(startDateTextView.getText().toString()).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		try {
			datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
		} catch (Exception e) {
			e.printStackTrace();
			ElmelioApplication.recordException(e);

		}

		// This runs after the locale-based attempt, so the picker opens with Monday as the first
		// day.
		datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.MONDAY);

		datePickerDialog.show();
	}

	/**
	 * Only stops the pickers from opening; the texts keep their values.
	 */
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
	 * isShown is true only while this view, the end section and all their ancestors are visible
	 * and attached to a window.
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

	public void setOnDateChangedListener(OnWorkReportDateChangedListener onWorkReportDateChangedListener) {
		this.onWorkReportDateChangedListener = onWorkReportDateChangedListener;
	}

	public interface OnWorkReportDateChangedListener extends Serializable {
		void onStartDateChanged(int year, int month, int day);

		void onEndDateChanged(int year, int month, int day);
	}
}
