/*
 * Builds a flat project record either from a stored WorkCase or from a
 * ProjectInformationViewModel. Linked case state and customer are reduced to primary keys. Both
 * constructors copy the same name, address, notes and number fields and differ only in how those
 * two keys are guarded.
 */
package solribex.Elmelio.domain.models;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.presentation.model.ProjectInformationViewModel;

public class ProjectBusinessModel {

    public long self__pk;
    public String name;
    public long case_state__pk;
    public String city;
    public String country;
    public String zip_code;
    public String street_address;
    public String notes;
    public String number;
    public long customer__pk;

    public ProjectBusinessModel() {

    }

    public ProjectBusinessModel(WorkCase wc) {
        self__pk = wc.realmGet$self__pk();
        name = wc.realmGet$name();
        // When the work case has no state, case_state__pk keeps its default of 0 and no null is
        // dereferenced. The customer check below works the same way.
        if(wc.realmGet$caseState() != null) {
            case_state__pk = wc.realmGet$caseState().realmGet$self__pk();
        }
        city = wc.realmGet$city();
        country = wc.realmGet$country();
        zip_code = wc.realmGet$zip_code();
        street_address = wc.realmGet$street_address();
        notes = wc.realmGet$notes();
        number = wc.realmGet$number();

        if(wc.realmGet$customer() != null) {
            customer__pk = wc.realmGet$customer().realmGet$self__pk();
        }
    }

    public ProjectBusinessModel(ProjectInformationViewModel model) {
        self__pk = model.self__pk;
        name = model.name;
        // A key that Globals.isValidPrimaryKey rejects is not copied, so the field stays 0 instead
        // of taking the rejected value. The customer key is handled the same way.
        if(Globals.isValidPrimaryKey(model.case_state__pk)) {
            case_state__pk = model.case_state__pk;
        }
        city = model.city;
        country = model.country;
        zip_code = model.zip_code;
        street_address = model.street_address;
        notes = model.notes;
        number = model.number;
        if(Globals.isValidPrimaryKey(model.customer__pk)) {
            customer__pk = model.customer__pk;
        }
    }
}
