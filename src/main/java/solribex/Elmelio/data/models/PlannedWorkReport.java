/*
 * Stores a planned work report whose amount, date and times are kept as strings, and turns them
 * into a BigDecimal amount, millisecond timestamps and an end date. getEndTimeStamp relies on
 * getEnd_date, which in turn uses getStartTimeStamp when the end time falls before the start time,
 * so a correct end depends on a parseable start date and start time. Parse failures do not reach
 * callers: timestamps fall back to 0.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_data_models_PlannedWorkReportRealmProxyInterface;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Calendar;

import solribex.Elmelio.Globals;

public class PlannedWorkReport extends RealmObject implements solribex_Elmelio_data_models_PlannedWorkReportRealmProxyInterface {

	/**
	 * Has the same value as PlannedWorkReportFields.LOCALLY_REALIZED; both must change together
	 * with the field.
	 */
	public static final String PLANNED_WORK_REPORT_LOCALLY_REALIZED_ATTRIBUTE = "locally_realized";

	public PlannedWorkReport () {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * A null string gives zero, while any other value must be valid BigDecimal text or the
	 * constructor throws NumberFormatException. The scale of the stored text is kept, so "1.50"
	 * comes back as 1.50.
	 */
	public BigDecimal getAmount () {
		BigDecimal amount = null;
		if (realmGet$amountStr() == null) {
			// Built from a double, this gives zero with scale 0, which prints as "0".
			amount = new BigDecimal(0.00);
		} else {
			amount = new BigDecimal(realmGet$amountStr());
		}
		return amount;
	}

	/**
	 * toPlainString writes no exponent, so a value of 1E+3 is stored as "1000"; a null argument
	 * throws before anything is stored.
	 */
	public void setAmount (BigDecimal bigDecimal) {
		realmSet$amountStr(bigDecimal.toPlainString());
	}

	/**
	 * Returns 0 when start_date is null or the joined text fails to parse, and never returns null
	 * despite the boxed type. With no start_time, midnight is used, so the parsed text is the
	 * start date, a space and "00:00:00".
	 */
	public Long getStartTimeStamp () {
		long timeStamp = 0;

		if (realmGet$start_date() != null) {
			try {
				// The trailing space separates the date from the time that is appended next.
				String dateTime = realmGet$start_date() + " ";

				if (realmGet$start_time() != null) {
					dateTime += realmGet$start_time();
				}
				else {
					dateTime += "00:00:00";
				}
				timeStamp = Globals.simpleDateTimeFormat.parse(dateTime).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return timeStamp;
	}

	/**
	 * Uses getEnd_date rather than start_date, so an end time that falls past midnight lands on
	 * the next day; otherwise it follows the same rules as getStartTimeStamp, including 0 on
	 * failure.
	 */
	public Long getEndTimeStamp () {
		long timeStamp = 0;

		if (getEnd_date() != null) {
			try {
				String dateTime = getEnd_date() + " ";

				if (realmGet$end_time() != null) {
					dateTime += realmGet$end_time();
				}
				else {
					dateTime += "00:00:00";
				}
				timeStamp = Globals.simpleDateTimeFormat.parse(dateTime).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return timeStamp;
	}

	// An end time earlier than the start time means the report ends on the following day
	public String getEnd_date () {
		// Rolls over only when both times are set; otherwise the start date is returned unchanged.
		if (realmGet$start_time() != null && realmGet$end_time() != null) {
			// Only hour and minute are compared, so seconds are ignored. Text without a colon
			// fails on the minute index, and non-numeric parts make Integer.valueOf throw.
			String[] start = realmGet$start_time().split(":");
			String[] end = realmGet$end_time().split(":");
			int startHour = Integer.valueOf(start[0]);
			int endHour = Integer.valueOf(end[0]);
			int startMinute = Integer.valueOf(start[1]);
			int endMinute = Integer.valueOf(end[1]);
			// For start "22:00" and end "06:00", 6 < 22, so the end moves to the next day. Equal
			// times such as "08:00" and "08:00" do not roll over.
			if (endHour < startHour || (endHour == startHour && endMinute < startMinute)) {
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(getStartTimeStamp());
				cal.add(Calendar.DATE, 1);
				// The result is later joined with the end time and parsed by simpleDateTimeFormat
				// in getEndTimeStamp, so apiDateFormat must write dates in the form that format
				// reads.
				return Globals.apiDateFormat.format(cal.getTime());
			}
		}
		return realmGet$start_date();
	}

	/**
	 * Realm keeps this key unique among stored planned reports.
	 */
	@PrimaryKey
	public long self__pk;

	/**
	 * Private, so other code reads and writes it through getAmount and setAmount, which convert
	 * between text and BigDecimal.
	 */
	private String amountStr;
    public String creation_id;
	public String start_date;
	public String start_time;
	public String end_time;
	public String remarks;
	public boolean toBeRealizedByCheckInOutTerminal;
	/**
	 * Boxed, so it can hold null as well as true or false.
	 */
	public Boolean employee_schedule__schedule__working_hours;
	public boolean locally_realized;
	public WorkCase workCase;
	public WorkType workType;
	public WorkCategory workCategory;

	@Override
	public String realmGet$amountStr () {
		return amountStr;
	}

	@Override
	public String realmGet$creation_id () {
		return creation_id;
	}

	@Override
	public Boolean realmGet$employee_schedule__schedule__working_hours () {
		return employee_schedule__schedule__working_hours;
	}

	@Override
	public String realmGet$end_time () {
		return end_time;
	}

	@Override
	public boolean realmGet$locally_realized () {
		return locally_realized;
	}

	@Override
	public String realmGet$remarks () {
		return remarks;
	}

	@Override
	public long realmGet$self__pk () {
		return self__pk;
	}

	@Override
	public String realmGet$start_date () {
		return start_date;
	}

	@Override
	public String realmGet$start_time () {
		return start_time;
	}

	@Override
	public boolean realmGet$toBeRealizedByCheckInOutTerminal () {
		return toBeRealizedByCheckInOutTerminal;
	}

	@Override
	public WorkCase realmGet$workCase () {
		return workCase;
	}

	@Override
	public WorkCategory realmGet$workCategory () {
		return workCategory;
	}

	@Override
	public WorkType realmGet$workType () {
		return workType;
	}

	@Override
	public void realmSet$amountStr (String amountStr) {
		this.amountStr = amountStr;
	}

	@Override
	public void realmSet$creation_id (String creation_id) {
		this.creation_id = creation_id;
	}

	@Override
	public void realmSet$employee_schedule__schedule__working_hours (Boolean employee_schedule__schedule__working_hours) {
		this.employee_schedule__schedule__working_hours = employee_schedule__schedule__working_hours;
	}

	@Override
	public void realmSet$end_time (String end_time) {
		this.end_time = end_time;
	}

	@Override
	public void realmSet$locally_realized (boolean locally_realized) {
		this.locally_realized = locally_realized;
	}

	@Override
	public void realmSet$remarks (String remarks) {
		this.remarks = remarks;
	}

	@Override
	public void realmSet$self__pk (long self__pk) {
		this.self__pk = self__pk;
	}

	@Override
	public void realmSet$start_date (String start_date) {
		this.start_date = start_date;
	}

	@Override
	public void realmSet$start_time (String start_time) {
		this.start_time = start_time;
	}

	@Override
	public void realmSet$toBeRealizedByCheckInOutTerminal (boolean toBeRealizedByCheckInOutTerminal) {
		this.toBeRealizedByCheckInOutTerminal = toBeRealizedByCheckInOutTerminal;
	}

	@Override
	public void realmSet$workCase (WorkCase workCase) {
		this.workCase = workCase;
	}

	@Override
	public void realmSet$workCategory (WorkCategory workCategory) {
		this.workCategory = workCategory;
	}

	@Override
	public void realmSet$workType (WorkType workType) {
		this.workType = workType;
	}

}
