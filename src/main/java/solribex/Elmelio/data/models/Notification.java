/*
 * Holds one stored notification as plain strings and a link to a work report, and turns some of
 * those strings into typed values: a creation instant, a start date and a yes/no test for each
 * action kind. Each helper reads through the realmGet$ accessors rather than the fields, so a
 * subclass that overrides the accessors supplies the values they work on. The realmGet$/realmSet$
 * pairs read and write the same public fields the helpers depend on.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_data_models_NotificationRealmProxyInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import solribex.Elmelio.Globals;

public class Notification extends RealmObject implements solribex_Elmelio_data_models_NotificationRealmProxyInterface {

	/**
	 * Only an instance that is a RealmObjectProxy subclass gets its object context injected; a
	 * plain instance built with new skips the call.
	 */
	public Notification () {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public Date creationDateTime () throws ParseException {
		// The offset "+00:00" is matched as literal text, so any other offset fails to parse. S
		// letters read the fraction as a millisecond count, so digits past the third are dropped
		// first and ".123456" is read as 123 ms.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS+00:00");
		// With the zone set to GMT, the clock fields in the text are read as UTC, whatever the
		// device zone is.
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		String text = realmGet$creation_datetime();
		// The pattern matches only a dot followed by four or more digits, so ".123456" becomes
		// ".123" and a fraction of three or fewer digits is left as it is; ".5" is then read as 5
		// ms. A null text is passed to parse unchanged.
		return format.parse(text == null ? null : text.replaceFirst("(\\.\\d{3})\\d+", "$1"));
	}
	
	/**
	 * The match ignores case, so "Created" and "CREATED" both give true, and a null identifier
	 * gives false. For one value at most one of the three action tests is true.
	 */
	public boolean isOfActionCreated () {
		return (realmGet$action_identifier() != null && realmGet$action_identifier().toLowerCase().equalsIgnoreCase("created"));
	}
	
	public boolean isOfActionEdited () {
		return (realmGet$action_identifier() != null && realmGet$action_identifier().toLowerCase().equalsIgnoreCase("edited"));
	}
	
	public boolean isOfActionDeleted () {
		return (realmGet$action_identifier() != null && realmGet$action_identifier().toLowerCase().equalsIgnoreCase("deleted"));
	}
	
	/**
	 * Any exception from parsing, including one caused by a null source_start_date, is swallowed
	 * and gives null, so callers must check for null.
	 */
	public Date sourceStartDate () {
		try {
			return Globals.apiDateFormat.parse(realmGet$source_start_date());
		}
		catch (Exception e){
			return null;
		}
	}

	/**
	 * Realm keeps this key unique among stored notifications.
	 */
	@PrimaryKey
	public long self__pk;

	public String action_identifier;
	public String source_start_date;
	public boolean seen;
	/**
	 * Boxed, so it can be null when no original item is set.
	 */
	public Long original_item_id;
	public String creation_datetime;
	public String type;
	public String model;
	public String source;
	public String title;
	public String resource_uri;
	public WorkReport workReport;
	public String created_by;

	/**
	 * Each realmGet$/realmSet$ pair reads or writes the field of the same name, and those names
	 * are the strings listed in NotificationFields.
	 */
	@Override
	public String realmGet$action_identifier () {
		return action_identifier;
	}

	@Override
	public String realmGet$created_by () {
		return created_by;
	}

	@Override
	public String realmGet$creation_datetime () {
		return creation_datetime;
	}

	@Override
	public String realmGet$model () {
		return model;
	}

	@Override
	public Long realmGet$original_item_id () {
		return original_item_id;
	}

	@Override
	public String realmGet$resource_uri () {
		return resource_uri;
	}

	@Override
	public boolean realmGet$seen () {
		return seen;
	}

	@Override
	public long realmGet$self__pk () {
		return self__pk;
	}

	@Override
	public String realmGet$source () {
		return source;
	}

	@Override
	public String realmGet$source_start_date () {
		return source_start_date;
	}

	@Override
	public String realmGet$title () {
		return title;
	}

	@Override
	public String realmGet$type () {
		return type;
	}

	@Override
	public WorkReport realmGet$workReport () {
		return workReport;
	}

	@Override
	public void realmSet$action_identifier (String action_identifier) {
		this.action_identifier = action_identifier;
	}

	@Override
	public void realmSet$created_by (String created_by) {
		this.created_by = created_by;
	}

	@Override
	public void realmSet$creation_datetime (String creation_datetime) {
		this.creation_datetime = creation_datetime;
	}

	@Override
	public void realmSet$model (String model) {
		this.model = model;
	}

	@Override
	public void realmSet$original_item_id (Long original_item_id) {
		this.original_item_id = original_item_id;
	}

	@Override
	public void realmSet$resource_uri (String resource_uri) {
		this.resource_uri = resource_uri;
	}

	@Override
	public void realmSet$seen (boolean seen) {
		this.seen = seen;
	}

	@Override
	public void realmSet$self__pk (long self__pk) {
		this.self__pk = self__pk;
	}

	@Override
	public void realmSet$source (String source) {
		this.source = source;
	}

	@Override
	public void realmSet$source_start_date (String source_start_date) {
		this.source_start_date = source_start_date;
	}

	@Override
	public void realmSet$title (String title) {
		this.title = title;
	}

	@Override
	public void realmSet$type (String type) {
		this.type = type;
	}

	@Override
	public void realmSet$workReport (WorkReport workReport) {
		this.workReport = workReport;
	}
}
