/*
 * Holds customer data as plain public fields, filled from a CustomerViewModel or left empty by the
 * no-argument constructor.
 */
package solribex.Elmelio.domain.models;

import solribex.Elmelio.presentation.model.CustomerViewModel;

public class CustomerBusinessModel {

    public String name;
    public String street_address;
    public String zip_code;
    public String city;
    public String country;
    public String notes;
    public String number;
    public long self__pk;

    public String contact;
    public String email;
    public String phone;

    public CustomerBusinessModel() {

    }

    /**
     * Copies every view field, including self__pk, as it stands, with no validation. A null model
     * throws NullPointerException at the first field read.
     */
    public CustomerBusinessModel(CustomerViewModel model) {
        self__pk = model.self__pk;
        name = model.name;
        city = model.city;
        country = model.country;
        zip_code = model.zip_code;
        street_address = model.street_address;
        notes = model.notes;

        email = model.email;
        contact = model.contact;
        phone = model.phone;

        number = model.number;
    }

}
