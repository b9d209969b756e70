package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface;

import java.text.ParseException;
import java.util.Date;

import solribex.Elmelio.foundation.android.Globals;

/**
 * Realm model of a contract. Its dates are held as strings, with epoch-millisecond copies that
 * only prepareTimeStamps fills in.
 */
public class Contract extends RealmObject
        implements solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface {
    /**
	 * The contract's primary key.
	 */
	@PrimaryKey
	public long self__pk;
	/**
	 * The work model of this contract.
	 */
	public WorkModel workModel;
	/**
	 * The hourly wage of this contract.
	 */
	public Double hourly_wage;
	/**
	 * The contract's start date.
	 */
	public String start_date;
	/**
	 * The contract's end date or null.
	 */
	public String end_date;
	/**
	 * The start date as a timestamp, parsed with
	 * {@code simpleDateTimeFormat}.
	 */
	private Long startDateTimeStamp;
	/**
	 * The end date as a timestamp, parsed with
	 * {@code simpleDateTimeFormat}.
	 */
	private Long endDateTimeStamp;

	/**
	 * Realm's proxy subclass needs its object context injected before any accessor is used.
	 */
	public Contract() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Converts the start and end date strings to numeric timestamps; the start
	 * date at the beginning of its day, the end date at the end of its day.
	 */
	public void prepareTimeStamps() throws ParseException {
		// A null date leaves its timestamp unchanged, so an old value may remain. A string that
		// does not fit Globals.simpleDateTimeFormat throws ParseException.
		if (realmGet$start_date() != null) {
			realmSet$startDateTimeStamp((Globals.simpleDateTimeFormat.parse(realmGet$start_date() + " 00:00:00")).getTime());
		}
		// 23:59:59 makes the end timestamp cover the whole last day. Comparing against it includes
		// any time on the end date up to that second.
		if (realmGet$end_date() != null) {
			realmSet$endDateTimeStamp((Globals.simpleDateTimeFormat.parse(realmGet$end_date() + " 23:59:59")).getTime());
		}
	}

	/**
	 * Returns null until prepareTimeStamps has set the start timestamp.
	 */
	public Date getStartDate() {
		return realmGet$startDateTimeStamp() == null ? null : new Date(realmGet$startDateTimeStamp());
	}

	/**
	 * Returns null when there is no end date or prepareTimeStamps has not been run.
	 */
	public Date getEndDate() {
		return realmGet$endDateTimeStamp() == null ? null : new Date(realmGet$endDateTimeStamp());
	}

	@Override
	public Long realmGet$endDateTimeStamp() {
		return endDateTimeStamp;
	}

	@Override
	public String realmGet$end_date() {
		return end_date;
	}

	@Override
	public Double realmGet$hourly_wage() {
		return hourly_wage;
	}

	@Override
	public long realmGet$self__pk() {
		return self__pk;
	}

	@Override
	public Long realmGet$startDateTimeStamp() {
		return startDateTimeStamp;
	}

	@Override
	public String realmGet$start_date() {
		return start_date;
	}

	@Override
	public WorkModel realmGet$workModel() {
		return workModel;
	}

	@Override
	public void realmSet$endDateTimeStamp(Long endDateTimeStamp) {
		this.endDateTimeStamp = endDateTimeStamp;
	}

	@Override
	public void realmSet$end_date(String end_date) {
		this.end_date = end_date;
	}

	@Override
	public void realmSet$hourly_wage(Double hourly_wage) {
		this.hourly_wage = hourly_wage;
	}

	@Override
	public void realmSet$self__pk(long self__pk) {
		this.self__pk = self__pk;
	}

	@Override
	public void realmSet$startDateTimeStamp(Long startDateTimeStamp) {
		this.startDateTimeStamp = startDateTimeStamp;
	}

	@Override
	public void realmSet$start_date(String start_date) {
		this.start_date = start_date;
	}

	@Override
	public void realmSet$workModel(WorkModel workModel) {
		this.workModel = workModel;
	}
}
