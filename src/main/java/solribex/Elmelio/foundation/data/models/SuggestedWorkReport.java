/*
 * Realm record of a proposed work report for a work case. It holds start and end as epoch
 * milliseconds and derives clock-time labels and an hour count from them.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class SuggestedWorkReport extends RealmObject {

    @PrimaryKey
    public long self__pk;

    public long start_time;
    public long end_time;
    public String location_tracking_session_id;

    public WorkCase workCase;

    public SuggestedWorkReport() {
    }

    /**
     * Zero or a negative value counts as unset, so 0 serves as the missing-time marker.
     */
    public boolean hasStartTime() {
        return start_time > 0;
    }

    public boolean hasEndTime() {
        return end_time > 0;
    }

    /**
     * A new SimpleDateFormat per call formats the milliseconds in the default time zone.
     */
    public String getStartTimeHHMM() {
        return new SimpleDateFormat("HH:mm").format(start_time);
    }

    public String getStartTimeHHMMSS() {
        return new SimpleDateFormat("HH:mm:ss").format(start_time);
    }

    public String getEndTimeHHmm() {
        return new SimpleDateFormat("HH:mm").format(end_time);
    }

    /**
     * Hours between start and end once both are set, otherwise zero. For a gap of 5,400,000 ms:
     * 5,400,000 / 3,600,000 = 1.5. BigDecimal(double) keeps the double's exact binary value, so 20
     * minutes gives a long expansion near 0.3333 rather than a rounded figure.
     */
    public BigDecimal getAmount() {
        int milliSecondsPerHour = 60 * 60 * 1000;

        if (hasStartTime() && hasEndTime()) {
            double amount =  (double) (end_time - start_time) / (double) milliSecondsPerHour;
            return new BigDecimal(amount);
        } else {
            return new BigDecimal(0);
        }
    }

    public long realmGet$end_time() {
        return end_time;
    }

    public long realmGet$self__pk() {
        return self__pk;
    }

    public long realmGet$start_time() {
        return start_time;
    }

    public WorkCase realmGet$workCase() {
        return workCase;
    }

    public String realmGet$location_tracking_session_id() {
        return location_tracking_session_id;
    }

    public void realmSet$end_time(long end_time) {
        this.end_time = end_time;
    }

    public void realmSet$location_tracking_session_id(String location_tracking_session_id) {
        this.location_tracking_session_id = location_tracking_session_id;
    }

    public void realmSet$start_time(long start_time) {
        this.start_time = start_time;
    }

    public void realmSet$workCase(WorkCase workCase) {
        this.workCase = workCase;
    }
}
