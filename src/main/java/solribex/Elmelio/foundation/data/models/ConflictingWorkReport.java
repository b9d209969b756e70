/*
 * Persists a work report marked as conflicting as a Realm object: dates, times, coordinates and
 * locations are stored as strings, with links to a WorkCase, WorkType and Product. Every helper
 * method reads state through the realmGet$/realmSet$ accessors rather than the fields, because on
 * a managed object Realm's generated proxy overrides those accessors to reach the database.
 * getStartDateTime and getEndDateTime turn the date and optional time strings into Date values.
 * getAmount and setAmount keep the amount as a plain decimal string.
 * toConflictingWorkReportBusinessModel copies the stored values into the shared business model,
 * turning each linked object into its primary key plus its own business model.
 */
package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.work.report.business.ConflictingWorkReportBusinessModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

public class ConflictingWorkReport extends RealmObject
        implements solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface {

    /**
     * Same text as the conflict_date field name, so it can name that field in a query.
     */
    public static final String CONFLICTING_WORK_REPORT_CONFLICTING_DATE = "conflict_date";

    /**
     * Holds the same value as ConflictingWorkReportFields.DO_NOT_DELETE_IN_UPDATE_RESPONSE.
     */
    public static final String CONFLICT_WORK_REPORT_DO_NOT_DELETE_IN_UPDATE_RESPONSE = "doNotDeleteInUpdateResponse";

    /**
     * Unique key of the record; toConflictingWorkReportBusinessModel passes it on as selfPk.
     */
    @PrimaryKey
    public long self__pk;
    public String conflict_date;

    /**
     * Private, so it is reached only through its realm accessors;
     * toConflictingWorkReportBusinessModel does not copy it.
     */
    private boolean planner_conflict;

    /**
     * Decimal amount kept as text; read and write it through getAmount and setAmount, where null
     * or blank text counts as zero.
     */
    private String amountStr;
    /**
     * Read as dash-separated year, month and day numbers by getEndDateTime; start_date is read the
     * same way by getStartDateTime.
     */
    public String end_date;
    public String end_location;
    public String start_date;
    public String start_location;
    /**
     * Coordinates are kept as strings and handed to the business model unchanged, without being
     * parsed here.
     */
    public String end_latitude;
    public String start_latitude;
    public String end_longitude;
    public String start_longitude;
    /**
     * Either null or colon-separated hour, minute and second; null makes getStartDateTime use the
     * date alone.
     */
    public String start_time;
    public String end_time;

    public WorkCase workCase;
    public WorkType workType;
    public Product product;
    public String remarks;
    public String additional_remarks;
    public String route_data;
    public String route_format;

    public boolean doNotDeleteInUpdateResponse;

    public boolean approved;

    /**
     * Plain long, so it reads 0 until something sets it; it is not copied into the business model.
     */
    private long startDateTimeStamp;

    public String server_side_conflict_message;

    /**
     * A managed instance is a Realm proxy subclass that must get its object context injected; a
     * plain unmanaged instance skips this.
     */
    public ConflictingWorkReport() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getStartDateTimeStamp() {
        return realmGet$startDateTimeStamp();
    }

    public void setStartDateTimeStamp(long startDateTimeStamp) {
        realmSet$startDateTimeStamp(startDateTimeStamp);
    }

    /**
     * The first three dash tokens become year, month and day, with the month lowered by one
     * because Calendar months start at 0, so a month token of 3 becomes Calendar month 2, which is
     * March. A time of "08:30:15" sets hour 8, minute 30 and second 15. Without a time only the
     * date is set, so hours, minutes and seconds keep the current clock values, and milliseconds
     * always do. A null date throws NullPointerException, too few tokens throw
     * NoSuchElementException, and non-numbers throw NumberFormatException. The default Calendar is
     * lenient, so a month of 13 rolls into the next year.
     */
    public Date getStartDateTime() {
        StringTokenizer st = new StringTokenizer(realmGet$start_date(), "-");
        StringTokenizer st2 = null;
        if (realmGet$start_time() != null) {
            st2 = new StringTokenizer(realmGet$start_time(), ":");
        }
        Calendar calendar = Calendar.getInstance();
        if (st2 != null) {
            calendar.set(Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()) - 1, Integer.parseInt(st.nextToken()), Integer.parseInt(st2.nextToken()), Integer.parseInt(st2.nextToken()), Integer.parseInt(st2.nextToken()));
        } else {
            calendar.set(Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()) - 1, Integer.parseInt(st.nextToken()));
        }
        return calendar.getTime();
    }

    /**
     * Mirrors getStartDateTime for end_date and end_time, with the same parsing rules, exceptions
     * and rollover behaviour.
     */
    public Date getEndDateTime() {
        StringTokenizer st = new StringTokenizer(realmGet$end_date(), "-");
        StringTokenizer st2 = null;
        if (realmGet$end_time() != null) {
            st2 = new StringTokenizer(realmGet$end_time(), ":");
        }
        Calendar calendar = Calendar.getInstance();
        if (st2 != null) {
            calendar.set(Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()) - 1, Integer.parseInt(st.nextToken()), Integer.parseInt(st2.nextToken()), Integer.parseInt(st2.nextToken()), Integer.parseInt(st2.nextToken()));
        } else {
            calendar.set(Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()) - 1, Integer.parseInt(st.nextToken()));
        }
        return calendar.getTime();
    }

    /**
     * Null or whitespace-only text yields zero. Other text goes to BigDecimal(String), which
     * throws NumberFormatException for text it cannot parse.
     */
    public BigDecimal getAmount() {
        if (realmGet$amountStr() == null || realmGet$amountStr().trim().isEmpty()) {
            return new BigDecimal(0.0D);
        }
        return new BigDecimal(realmGet$amountStr());
    }

    /**
     * toPlainString avoids exponent notation, so a value of 1E+3 is stored as "1000". A null
     * amount throws NullPointerException.
     */
    public void setAmount(BigDecimal amount) {
        realmSet$amountStr(amount.toPlainString());
    }

    /**
     * Builds a new business model on every call. Each linked object that is null yields a null key
     * and a null nested model. The amount is copied as the raw stored string and is not normalised
     * through getAmount.
     */
    public ConflictingWorkReportBusinessModel toConflictingWorkReportBusinessModel() {

        ConflictingWorkReportBusinessModel cwrBm = new ConflictingWorkReportBusinessModel();
        cwrBm.setAmountStr(realmGet$amountStr());
        cwrBm.setConflictDate(realmGet$conflict_date());
        cwrBm.setApproved(realmGet$approved());
        cwrBm.setEndDate(realmGet$end_date());
        cwrBm.setStartDate(realmGet$start_date());
        cwrBm.setEndLatitude(realmGet$end_latitude());
        cwrBm.setStartLatitude(realmGet$start_latitude());
        cwrBm.setEndLocation(realmGet$end_location());
        cwrBm.setStartLocation(realmGet$start_location());
        cwrBm.setEndLongitude(realmGet$end_longitude());
        cwrBm.setStartLongitude(realmGet$start_longitude());

        cwrBm.setStartTime(realmGet$start_time());
        cwrBm.setEndTime(realmGet$end_time());

        // The key is boxed with Long.valueOf so that a missing product can be represented by null.
        cwrBm.setProductPk(realmGet$product() == null ? null : Long.valueOf(realmGet$product().realmGet$self__pk()));
        cwrBm.setProductBusinessModel(realmGet$product() == null ? null : realmGet$product().toProductBusinessModel());

        cwrBm.setWorkTypePk(realmGet$workType() == null ? null : Long.valueOf(realmGet$workType().realmGet$self__pk()));
        cwrBm.setWorkTypeBusinessModel(realmGet$workType() == null ? null : realmGet$workType().toWorkTypeBusinessModel());

        cwrBm.setSelfPk(realmGet$self__pk());
        cwrBm.setRemarks(realmGet$remarks());
        cwrBm.setAdditionalRemarks(realmGet$additional_remarks());
        cwrBm.setRouteData(realmGet$route_data());
        cwrBm.setRouteFormat(realmGet$route_format());

        cwrBm.setDoNotDeleteInUpdateResponse(realmGet$doNotDeleteInUpdateResponse());
        cwrBm.setServerSideConflictMessage(realmGet$server_side_conflict_message());

        // The linked WorkCase appears on the business model as its project, both as a key and as a
        // nested model.
        cwrBm.setProjectPk(realmGet$workCase() == null ? null : Long.valueOf(realmGet$workCase().realmGet$self__pk()));
        cwrBm.setProjectBusinessModel(realmGet$workCase() == null ? null : realmGet$workCase().toProjectBusinessModel());

        return cwrBm;
    }

    /**
     * The accessor pairs from here to the end implement the generated proxy interface. On a
     * managed object the proxy overrides them, so the public fields are not populated, and code
     * should read and write through these methods.
     */
    @Override
    public String realmGet$additional_remarks() {
        return additional_remarks;
    }

    @Override
    public String realmGet$amountStr() {
        return amountStr;
    }

    @Override
    public boolean realmGet$approved() {
        return approved;
    }

    @Override
    public String realmGet$conflict_date() {
        return conflict_date;
    }

    @Override
    public boolean realmGet$doNotDeleteInUpdateResponse() {
        return doNotDeleteInUpdateResponse;
    }

    @Override
    public String realmGet$end_date() {
        return end_date;
    }

    @Override
    public String realmGet$end_latitude() {
        return end_latitude;
    }

    @Override
    public String realmGet$end_location() {
        return end_location;
    }

    @Override
    public String realmGet$end_longitude() {
        return end_longitude;
    }

    @Override
    public String realmGet$end_time() {
        return end_time;
    }

    /**
     * This accessor pair is the only way into the private planner_conflict field.
     */
    @Override
    public boolean realmGet$planner_conflict() {
        return planner_conflict;
    }

    @Override
    public Product realmGet$product() {
        return product;
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public String realmGet$route_data() {
        return route_data;
    }

    @Override
    public String realmGet$route_format() {
        return route_format;
    }

    @Override
    public long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public String realmGet$server_side_conflict_message() {
        return server_side_conflict_message;
    }

    /**
     * Backs getStartDateTimeStamp and setStartDateTimeStamp.
     */
    @Override
    public long realmGet$startDateTimeStamp() {
        return startDateTimeStamp;
    }

    @Override
    public String realmGet$start_date() {
        return start_date;
    }

    @Override
    public String realmGet$start_latitude() {
        return start_latitude;
    }

    @Override
    public String realmGet$start_location() {
        return start_location;
    }

    @Override
    public String realmGet$start_longitude() {
        return start_longitude;
    }

    @Override
    public String realmGet$start_time() {
        return start_time;
    }

    @Override
    public WorkCase realmGet$workCase() {
        return workCase;
    }

    @Override
    public WorkType realmGet$workType() {
        return workType;
    }

    @Override
    public void realmSet$additional_remarks(String additional_remarks) {
        this.additional_remarks = additional_remarks;
    }

    @Override
    public void realmSet$amountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    @Override
    public void realmSet$approved(boolean approved) {
        this.approved = approved;
    }

    @Override
    public void realmSet$conflict_date(String conflict_date) {
        this.conflict_date = conflict_date;
    }

    @Override
    public void realmSet$doNotDeleteInUpdateResponse(boolean doNotDeleteInUpdateResponse) {
        this.doNotDeleteInUpdateResponse = doNotDeleteInUpdateResponse;
    }

    @Override
    public void realmSet$end_date(String end_date) {
        this.end_date = end_date;
    }

    @Override
    public void realmSet$end_latitude(String end_latitude) {
        this.end_latitude = end_latitude;
    }

    @Override
    public void realmSet$end_location(String end_location) {
        this.end_location = end_location;
    }

    @Override
    public void realmSet$end_longitude(String end_longitude) {
        this.end_longitude = end_longitude;
    }

    @Override
    public void realmSet$end_time(String end_time) {
        this.end_time = end_time;
    }

    @Override
    public void realmSet$planner_conflict(boolean planner_conflict) {
        this.planner_conflict = planner_conflict;
    }

    @Override
    public void realmSet$product(Product product) {
        this.product = product;
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void realmSet$route_data(String route_data) {
        this.route_data = route_data;
    }

    @Override
    public void realmSet$route_format(String route_format) {
        this.route_format = route_format;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public void realmSet$server_side_conflict_message(String server_side_conflict_message) {
        this.server_side_conflict_message = server_side_conflict_message;
    }

    @Override
    public void realmSet$startDateTimeStamp(long startDateTimeStamp) {
        this.startDateTimeStamp = startDateTimeStamp;
    }

    @Override
    public void realmSet$start_date(String start_date) {
        this.start_date = start_date;
    }

    @Override
    public void realmSet$start_latitude(String start_latitude) {
        this.start_latitude = start_latitude;
    }

    @Override
    public void realmSet$start_location(String start_location) {
        this.start_location = start_location;
    }

    @Override
    public void realmSet$start_longitude(String start_longitude) {
        this.start_longitude = start_longitude;
    }

    @Override
    public void realmSet$start_time(String start_time) {
        this.start_time = start_time;
    }

    @Override
    public void realmSet$workCase(WorkCase workCase) {
        this.workCase = workCase;
    }

    @Override
    public void realmSet$workType(WorkType workType) {
        this.workType = workType;
    }
}
