/*
 * Realm-stored work report holding start and end dates, times and locations, route data, remarks,
 * an approval flag and links to a work case, work type and product. The amount is stored as text
 * in amountStr, and getAmount/setAmount convert it to and from BigDecimal.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;

public class ChangedWorkReport extends RealmObject {

    @PrimaryKey
    public long self__pk;

    private long startDateTimeStamp;

    /**
     * Only reached through getAmount and setAmount, which keep it in plain decimal notation.
     */
    private String amountStr;
    public String start_date;
    public String start_time;
    public String end_date;
    public String end_time;
    public String start_location;
    public String start_latitude;
    public String start_longitude;
    public String end_location;
    public String end_longitude;
    public String end_latitude;

    public String route_data;
    public String route_format;
    public String remarks;
    public String additional_remarks;

    public boolean approved;

    public WorkCase workCase;
    public WorkType workType;
    public Product product;

    public long getStartDateTimeStamp() {
        return startDateTimeStamp;
    }

    public void setStartDateTimeStamp(long startDateTimeStamp) {
        this.startDateTimeStamp = startDateTimeStamp;
    }

    // a missing or blank amount counts as zero
    public BigDecimal getAmount() {
        if (amountStr != null && !amountStr.trim().isEmpty()) {
            // Text that is not a number throws NumberFormatException here.
            return new BigDecimal(amountStr);
        }
        return new BigDecimal(0.0);
    }

    public void setAmount(BigDecimal amount) {
        // toPlainString avoids exponent notation: a value of 1E+3 is stored as "1000", which the
        // getter can parse back.
        this.amountStr = amount.toPlainString();
    }
}
