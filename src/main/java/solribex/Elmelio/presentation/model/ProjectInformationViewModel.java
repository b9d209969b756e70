/*
 * Serializable view-side snapshot of a WorkCase, built either empty or by copying the case's Realm
 * fields. The related case state and customer are flattened to their keys.
 */
package solribex.Elmelio.presentation.model;

import java.io.Serializable;

import solribex.Elmelio.data.models.WorkCase;

public class ProjectInformationViewModel implements Serializable {
    public long self__pk;
    public long case_state__pk;
    public String name;
    public String city;
    public String country;
    public String zip_code;
    public String street_address;
    public String notes;
    public String number;
    public Integer sixtyDaysCount; // null if this couldn't be stored locally.
    public long customer__pk;
    public boolean geofenced;
    public String case_group__name;

    public ProjectInformationViewModel() {

    }

    /**
     * Copies scalar fields directly; related objects are reduced to their primary keys, and only
     * when they are present.
     */
    public ProjectInformationViewModel(WorkCase wc) {
        this.self__pk = wc.realmGet$self__pk();
        this.name = wc.realmGet$name();

        // Without a case state, case_state__pk stays 0, so 0 reads as no state.
        if (wc.realmGet$caseState() != null)
            this.case_state__pk = wc.realmGet$caseState().realmGet$self__pk();

        this.city = wc.realmGet$city();
        this.country = wc.realmGet$country();
        this.zip_code = wc.realmGet$zip_code();
        this.street_address = wc.realmGet$street_address();
        this.notes = wc.realmGet$notes();
        this.number = wc.realmGet$number();

        // Same rule for the customer: a missing customer leaves customer__pk at 0.
        if (wc.realmGet$customer() != null)
            this.customer__pk = wc.realmGet$customer().realmGet$self__pk();

        this.geofenced = wc.realmGet$geofenced();
        this.case_group__name = wc.realmGet$case_group__name();
        this.sixtyDaysCount = wc.realmGet$sixty_day_count();
    }

    /**
     * True only when the case's sixty-day count was non-null at copy time.
     */
    public boolean hasSixtyDaysCount() {

        return sixtyDaysCount != null;
    }

}
