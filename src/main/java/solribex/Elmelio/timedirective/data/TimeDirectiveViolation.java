/*
 * Stores a time-directive violation as a Realm object and converts it to and from the shared
 * business model. The constructor copies the model's fields and uses its compositePK() as the
 * primary key. toTimeDirectiveViolationBusinessModel rebuilds a model from the stored fields and
 * overrides type() so it returns the stored violationType. The static helper maps a whole list
 * this way, keeping its order.
 */
package solribex.Elmelio.timedirective.data;

import dk.elmelio.kmmshared.timedirective.business.TimeDirectiveViolationBusinessModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class TimeDirectiveViolation extends RealmObject {

    /**
     * Holds the business model's compositePK(), so saving another model with the same composite
     * key targets the same row.
     */
    @PrimaryKey
    public String self__pk;

    public Long violationPK;
    public String date;
    public Long reportPK;
    public String reason;
    public String resourceUri;
    public String violationType;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public TimeDirectiveViolation() {}

    public TimeDirectiveViolation(TimeDirectiveViolationBusinessModel timeDirectiveViolationBusinessModel) {
        super();
        this.self__pk = timeDirectiveViolationBusinessModel.compositePK();
        this.date = timeDirectiveViolationBusinessModel.getDate();
        this.reportPK = timeDirectiveViolationBusinessModel.getReportPK();
        this.violationPK = timeDirectiveViolationBusinessModel.getPk();
        this.reason = timeDirectiveViolationBusinessModel.getReason();
        this.resourceUri = timeDirectiveViolationBusinessModel.getResourceUri();
        this.violationType = timeDirectiveViolationBusinessModel.type();
    }

    public TimeDirectiveViolationBusinessModel toTimeDirectiveViolationBusinessModel() {
        // The second constructor argument is always false for rebuilt models, whatever value the
        // original model had.
        TimeDirectiveViolationBusinessModel timeDirectiveViolationBusinessModel = new TimeDirectiveViolationBusinessModel(
            violationPK,
            false,
            date,
            reportPK,
            reason,
            resourceUri
        ) {
            // An anonymous subclass is used so type() returns the persisted violationType string
            // rather than a value the model would work out itself.
            @Override
            public String type() {
                return violationType;
            }
        };
        return timeDirectiveViolationBusinessModel;
    }

    public static List<TimeDirectiveViolationBusinessModel> toTimeDirectiveViolationBusinessModels(List<TimeDirectiveViolation> timeDirectiveViolationList) {
        List<TimeDirectiveViolationBusinessModel> timeDirectiveViolationBusinessModelList = new ArrayList<>();

        // An empty input gives an empty list, and a null list throws NullPointerException in the
        // for-each.
        for (TimeDirectiveViolation timeDirectiveViolation: timeDirectiveViolationList) {
            timeDirectiveViolationBusinessModelList.add(
                timeDirectiveViolation.toTimeDirectiveViolationBusinessModel());
        }

        return timeDirectiveViolationBusinessModelList;
    }
}
