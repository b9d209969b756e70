/*
 * Realm model for a notification keyed by self__pk, with string attributes, a seen flag and a link
 * to a WorkReport. Besides the realmGet$/realmSet$ pairs for the proxy interface, it adds helpers
 * that turn stored strings into values. creationDateTime and sourceStartDate parse dates, and the
 * isOfAction methods test action_identifier. The helpers read through the realmGet$ accessors, so
 * on a managed object they see stored values rather than the plain fields.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_NotificationRealmProxyInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import solribex.Elmelio.foundation.android.Globals;

public class Notification extends RealmObject
        implements solribex_Elmelio_foundation_data_models_NotificationRealmProxyInterface {

    @PrimaryKey
    public long self__pk;

    public String type;

    public String creation_datetime;

    public String action_identifier;

    public String model;

    /**
     * Boxed Long, so original_item_id can stay null, while the primitive key cannot.
     */
    public Long original_item_id;

    public String resource_uri;

    public boolean seen;

    public String source;

    public String title;

    public String created_by;

    /**
     * Link to another Realm object; NotificationFields.WORK_REPORT builds dotted paths through it.
     */
    public WorkReport workReport;

    public String source_start_date;

    // parse the creation_datetime of the server to a java Date
    public Date creationDateTime() throws ParseException {
        // In SimpleDateFormat, S counts milliseconds, and '+00:00' has no pattern letters, so it
        // is matched as literal text. Any other offset makes parse throw ParseException.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS+00:00");
        // The literal offset carries no zone, so GMT is set to read the digits as UTC rather than
        // as device time.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The regex keeps the first three fraction digits and drops the rest, so ".123456" becomes
        // ".123", read as 123 ms. Left untrimmed, the parser would take 123456 ms, about two
        // minutes late. A fraction of three digits or fewer is left unchanged, and a null string
        // throws NullPointerException.
        return dateFormat.parse(realmGet$creation_datetime().replaceFirst("(\\.\\d{3})\\d+", "$1"));
    }

    /**
     * The match ignores case, so "Created" also counts; a null action_identifier yields false
     * rather than throwing.
     */
    public boolean isOfActionCreated() {
        return realmGet$action_identifier() != null && realmGet$action_identifier().equalsIgnoreCase("created");
    }

    public boolean isOfActionEdited() {
        return realmGet$action_identifier() != null && realmGet$action_identifier().equalsIgnoreCase("edited");
    }

    public boolean isOfActionDeleted() {
        return realmGet$action_identifier() != null && realmGet$action_identifier().equalsIgnoreCase("deleted");
    }

    /**
     * Unlike creationDateTime, any failure here, including a null or unparseable
     * source_start_date, yields null instead of an exception, so callers must check for null.
     */
    public Date sourceStartDate() {
        try {
            return Globals.apiDateFormat.parse(realmGet$source_start_date());
        } catch (Exception e) {
            return null;
        }
    }

    public Notification() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$action_identifier() {
        return action_identifier;
    }

    @Override
    public String realmGet$created_by() {
        return created_by;
    }

    @Override
    public String realmGet$creation_datetime() {
        return creation_datetime;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public Long realmGet$original_item_id() {
        return original_item_id;
    }

    @Override
    public String realmGet$resource_uri() {
        return resource_uri;
    }

    @Override
    public boolean realmGet$seen() {
        return seen;
    }

    @Override
    public long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public String realmGet$source_start_date() {
        return source_start_date;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public WorkReport realmGet$workReport() {
        return workReport;
    }

    @Override
    public void realmSet$action_identifier(String action_identifier) {
        this.action_identifier = action_identifier;
    }

    @Override
    public void realmSet$created_by(String created_by) {
        this.created_by = created_by;
    }

    @Override
    public void realmSet$creation_datetime(String creation_datetime) {
        this.creation_datetime = creation_datetime;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$original_item_id(Long original_item_id) {
        this.original_item_id = original_item_id;
    }

    @Override
    public void realmSet$resource_uri(String resource_uri) {
        this.resource_uri = resource_uri;
    }

    @Override
    public void realmSet$seen(boolean seen) {
        this.seen = seen;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$source_start_date(String source_start_date) {
        this.source_start_date = source_start_date;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$workReport(WorkReport workReport) {
        this.workReport = workReport;
    }
}
