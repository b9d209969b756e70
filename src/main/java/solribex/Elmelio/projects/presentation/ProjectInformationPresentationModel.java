/*
 * A serializable snapshot of a WorkCase's plain fields and related keys that converts to the
 * shared ProjectBusinessModel. The WorkCase constructor copies the values and reads the case-state
 * and customer keys only when those relations exist, leaving 0 otherwise. toProjectBusinessModel
 * copies back the fields the business model takes, passing each of those two keys only when
 * Globals.isValidPrimaryKey accepts it.
 */
package solribex.Elmelio.projects.presentation;

import dk.elmelio.kmmshared.projects.business.ProjectBusinessModel;

import java.io.Serializable;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.data.models.WorkCase;

public class ProjectInformationPresentationModel implements Serializable {

    public long self__pk;
    public String name;
    public String case_group__name;
    public long case_state__pk;
    public String city;
    public String country;
    public String zip_code;
    public String street_address;
    public String notes;
    public String number;
    public long customer__pk;
    public boolean geofenced;
    /**
     * Boxed so that null can mean there is no count; hasSixtyDaysCount tests exactly that.
     */
    public Integer sixtyDaysCount;

    /**
     * Leaves every field at its Java default, for code that fills the public fields directly.
     */
    public ProjectInformationPresentationModel() {
    }

    public ProjectInformationPresentationModel(WorkCase workCase) {
        this.self__pk = workCase.realmGet$self__pk();
        this.name = workCase.realmGet$name();
        if(workCase.realmGet$caseState() != null){
            this.case_state__pk = workCase.realmGet$caseState().realmGet$self__pk();
        }
        this.city = workCase.realmGet$city();
        this.country = workCase.realmGet$country();
        this.zip_code = workCase.realmGet$zip_code();
        this.street_address = workCase.realmGet$street_address();
        this.notes = workCase.realmGet$notes();
        this.number = workCase.realmGet$number();
        if(workCase.realmGet$customer() != null){
            this.customer__pk = workCase.realmGet$customer().realmGet$self__pk();
        }
        this.geofenced = workCase.realmGet$geofenced();
        this.case_group__name = workCase.realmGet$case_group__name();
        this.sixtyDaysCount = workCase.realmGet$sixty_day_count();
    }

    /**
     * case_group__name, geofenced and sixtyDaysCount are not carried over; the business model
     * receives only the fields set below.
     */
    public ProjectBusinessModel toProjectBusinessModel(){
        ProjectBusinessModel projectBusinessModel = new ProjectBusinessModel();
        projectBusinessModel.setSelf__pk(this.self__pk);
        projectBusinessModel.setName(this.name);
        if(Globals.isValidPrimaryKey(this.case_state__pk))
            projectBusinessModel.setCase_state__pk(this.case_state__pk);
        projectBusinessModel.setCity(this.city);
        projectBusinessModel.setCountry(this.country);
        projectBusinessModel.setZip_code(this.zip_code);
        projectBusinessModel.setStreet_address(this.street_address);
        projectBusinessModel.setNotes(this.notes);
        projectBusinessModel.setNumber(this.number);
        if(Globals.isValidPrimaryKey(this.customer__pk))
            projectBusinessModel.setCustomer__pk(this.customer__pk);

        return projectBusinessModel;
    }

    public boolean hasSixtyDaysCount() {
        return sixtyDaysCount != null;
    }
}
