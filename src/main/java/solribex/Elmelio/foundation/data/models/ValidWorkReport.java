/*
 * Keeps a stored Realm copy of a work report's fields under the same primary key as the WorkReport
 * it came from, and turns that copy into a shared business model. fromWorkReport makes the copy
 * inside one transaction. It finds or creates the row for the report's key, overwrites each copied
 * field, links the source report back to the copy and writes the source through its own
 * repository. The amount is stored as plain decimal text behind getAmount and setAmount.
 * toBusinessModel flattens the linked product, work type and work case into primary keys plus
 * their own business models.
 */
package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

import solribex.Elmelio.foundation.data.repositories.ValidWorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;

/**
 * Persisted fields are read and written through the realmGet$ and realmSet$ pairs below, which on
 * a plain unmanaged instance simply touch the field. The typed helpers call those pairs rather
 * than the fields, so a managed Realm proxy that overrides them works through storage.
 */
public class ValidWorkReport extends RealmObject
        implements solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface {

    /**
     * Holds the same key as the source WorkReport, because fromWorkReport looks up and creates
     * rows by the source report's self__pk, so each source report pairs with at most one row here.
     */
    @PrimaryKey
    public long self__pk;
    public String additional_remarks;
    /**
     * Decimal amount kept as text; go through getAmount and setAmount, which parse it and format
     * it without exponent notation.
     */
    private String amountStr;
    public boolean approved;
    public String end_date;
    public String end_latitude;
    public String end_location;
    public String end_longitude;
    public String end_time;
    public String remarks;
    public String start_date;
    public String start_latitude;
    public String start_location;
    public String start_longitude;
    public String start_time;
    public String car_registration_number;

    /**
     * Copied unchanged from the source report's getStartDateTimeStamp; no unit conversion is
     * applied here.
     */
    private long startDateTimeStamp;

    public long getStartDateTimeStamp() {
        return realmGet$startDateTimeStamp();
    }

    public void setStartDateTimeStamp(long startDateTimeStamp) {
        realmSet$startDateTimeStamp(startDateTimeStamp);
    }

    public String route_format;
    public String route_data;

    /**
     * Links to other Realm objects; toBusinessModel turns each into a primary key and a business
     * model, or null for both when the link is unset.
     */
    public WorkCase workCase;
    public WorkType workType;
    public Product product;


    public ValidWorkReport() {
        // Managed proxies need their Realm context wired up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Upserts the copy for workReport and links the two inside one transaction of a repository
     * created for this call. Running it again for the same report reuses the existing row and
     * overwrites its fields with the source's current values.
     */
    public static void fromWorkReport(WorkReport workReport) {

        final ValidWorkReportRepository validWorkReportRepository = new ValidWorkReportRepository();
        validWorkReportRepository.runTransaction(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                // The lookup by the source's key decides between updating an existing copy and
                // creating one; creating it with that same key keeps the two rows paired.
                ValidWorkReport validWorkReport = validWorkReportRepository.queryBySelfPK(workReport.realmGet$self__pk());
                if (validWorkReport == null) {
                    validWorkReport = validWorkReportRepository.createManagedObject(workReport.realmGet$self__pk());
                }
                // Goes through setAmount, so the source's BigDecimal is stored as its plain string
                // form.
                validWorkReport.setAmount(workReport.getAmount());
                validWorkReport.realmSet$approved(workReport.realmGet$approved());
                validWorkReport.realmSet$workCase(workReport.getWorkCase());
                validWorkReport.realmSet$end_date(workReport.getEnd_date());
                validWorkReport.realmSet$end_latitude(workReport.realmGet$end_latitude());
                validWorkReport.realmSet$end_location(workReport.realmGet$end_location());
                validWorkReport.realmSet$end_longitude(workReport.realmGet$end_longitude());
                validWorkReport.realmSet$end_time(workReport.getEnd_time());
                validWorkReport.realmSet$remarks(workReport.realmGet$remarks());
                validWorkReport.realmSet$additional_remarks(workReport.realmGet$additional_remarks());
                validWorkReport.realmSet$start_date(workReport.getStart_date());
                validWorkReport.realmSet$start_latitude(workReport.realmGet$start_latitude());
                validWorkReport.realmSet$start_location(workReport.realmGet$start_location());
                validWorkReport.realmSet$start_longitude(workReport.realmGet$start_longitude());
                validWorkReport.realmSet$start_time(workReport.getStart_time());
                validWorkReport.realmSet$workType(workReport.realmGet$workType());
                validWorkReport.realmSet$product(workReport.realmGet$product());
                validWorkReport.realmSet$route_format(workReport.realmGet$route_format());
                validWorkReport.realmSet$route_data(workReport.realmGet$route_data());
                validWorkReport.realmSet$car_registration_number(workReport.realmGet$car_registration_number());

                validWorkReport.setStartDateTimeStamp(workReport.getStartDateTimeStamp());

                // Sets the back-link on the source before the insert below, so the stored source
                // report points at this copy.
                workReport.realmSet$validWorkReport(validWorkReport);

                // A separate WorkReportRepository writes the updated source report and is closed
                // before the callable returns.
                WorkReportRepository workReportRepository = new WorkReportRepository();
                workReportRepository.insert(workReport);
                workReportRepository.close();
                return null;
            }
        });
        // Closed only after runTransaction returns, because the callable above still uses this
        // repository for the lookup and creation.
        validWorkReportRepository.close();
    }

    /**
     * Null or blank text reads as zero; otherwise the text is parsed as written, so "12.50" gives
     * 12.50 with scale 2, and text that is not a decimal number makes the BigDecimal constructor
     * throw NumberFormatException.
     */
    public BigDecimal getAmount() {
        if (realmGet$amountStr() == null || realmGet$amountStr().trim().isEmpty()) {
            return new BigDecimal(0.0);
        }else {
            return new BigDecimal(realmGet$amountStr());
        }
    }

    /**
     * toPlainString writes the value with no exponent, so a BigDecimal of 1E+3 is stored as "1000"
     * and 1.5E-2 as "0.015", which getAmount parses back to numerically equal values.
     */
    public void setAmount(BigDecimal amount) {
        realmSet$amountStr(amount.toPlainString());
    }

    /**
     * Builds a fresh business model from the stored fields. The amount is passed as raw text
     * rather than through getAmount, so a null or blank amount stays as it is instead of becoming
     * zero.
     */
    public WorkReportBusinessModelKMM toBusinessModel() {
        WorkReportBusinessModelKMM workReportBusinessModelKMM = new WorkReportBusinessModelKMM();
        workReportBusinessModelKMM.setAmountStr(realmGet$amountStr());
        workReportBusinessModelKMM.setApproved(realmGet$approved());
        workReportBusinessModelKMM.setEndDate(realmGet$end_date());
        workReportBusinessModelKMM.setStartDate(realmGet$start_date());
        workReportBusinessModelKMM.setEndLatitude(realmGet$end_latitude());
        workReportBusinessModelKMM.setStartLatitude(realmGet$start_latitude());
        workReportBusinessModelKMM.setEndLocation(realmGet$end_location());
        workReportBusinessModelKMM.setStartLocation(realmGet$start_location());
        workReportBusinessModelKMM.setEndLongitude(realmGet$end_longitude());
        workReportBusinessModelKMM.setStartLongitude(realmGet$start_longitude());
        workReportBusinessModelKMM.setStartTime(realmGet$start_time());
        workReportBusinessModelKMM.setEndTime(realmGet$end_time());
        // Each linked object contributes both its self__pk and its own business model; an unset
        // link gives null for both rather than a key of 0.
        workReportBusinessModelKMM.setProductPk(realmGet$product() == null ? null : Long.valueOf(realmGet$product().realmGet$self__pk()));
        workReportBusinessModelKMM.setProductBusinessModel(realmGet$product() == null ? null : realmGet$product().toProductBusinessModel());
        workReportBusinessModelKMM.setWorkTypePk(realmGet$workType() == null ? null : Long.valueOf(realmGet$workType().realmGet$self__pk()));
        workReportBusinessModelKMM.setWorkTypeBusinessModel(realmGet$workType() == null ? null : realmGet$workType().toWorkTypeBusinessModel());
        workReportBusinessModelKMM.setSelfPk(realmGet$self__pk());
        workReportBusinessModelKMM.setRemarks(realmGet$remarks());
        workReportBusinessModelKMM.setAdditionalRemarks(realmGet$additional_remarks());
        workReportBusinessModelKMM.setRouteData(realmGet$route_data());
        workReportBusinessModelKMM.setRouteFormat(realmGet$route_format());
        // The work case is handed to the model under the project key and project business model
        // setters.
        workReportBusinessModelKMM.setProjectPk(realmGet$workCase() == null ? null : Long.valueOf(realmGet$workCase().realmGet$self__pk()));
        workReportBusinessModelKMM.setProjectBusinessModel(realmGet$workCase() == null ? null : realmGet$workCase().toProjectBusinessModel());
        return workReportBusinessModelKMM;
    }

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
    public String realmGet$car_registration_number() {
        return car_registration_number;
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
    public void realmSet$car_registration_number(String car_registration_number) {
        this.car_registration_number = car_registration_number;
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

    /**
     * On an unmanaged instance this just sets the field; fromWorkReport instead supplies the key
     * by passing it to createManagedObject.
     */
    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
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
