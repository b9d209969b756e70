/*
 * Turns a stored Employee into a plain object with public fields. It reads each value through the
 * employee's realmGet$ accessors, so callers can work with the copied values instead of the
 * Employee instance.
 */
package solribex.Elmelio.domain.models;

import solribex.Elmelio.data.models.Employee;

public class EmployeeBusinessModel {

    public long self__pk;
    public String name;
    public String email;
    public String phone;
    public String street_address;
    public String zip_code;
    public String city;
    public String country;
    public String username;
    public String car_registration_number;

    public static EmployeeBusinessModel map(Employee employee) {
        // A null employee gives null rather than an empty model, so callers must check the result
        // before reading fields.
        if(employee == null) return null;

        EmployeeBusinessModel model = new EmployeeBusinessModel();
        model.self__pk = employee.realmGet$self__pk();
        model.name = employee.realmGet$name();
        model.email = employee.realmGet$email();
        model.phone = employee.realmGet$phone();
        model.street_address = employee.realmGet$street_address();
        model.zip_code = employee.realmGet$zip_code();
        model.city = employee.realmGet$city();
        model.country = employee.realmGet$country();
        model.username = employee.realmGet$username();
        model.car_registration_number = employee.realmGet$car_registration_number();
        return model;
    }

}
