/*
 * Carries an employee's profile fields as plain public fields and checks them before use. map
 * reads every field of the stored Employee through its realmGet$ accessors into a new instance.
 * validate looks only at name and username, and returns an ErrorResponse that names the first
 * problem. The class is Serializable, so an instance can be put into an Intent or a Bundle.
 */
package solribex.Elmelio.employee.presentation;

import android.content.Context;

import java.io.Serializable;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.work.report.presentation.ErrorResponse;

public class EmployeePresentationModel implements Serializable {
    public long self__pk;
    public String name;
    public String email;
    public String personal_email;
    public String phone;
    public String street_address;
    public String zip_code;
    public String city;
    public String country;
    public String username;
    public String car_registration_number;

    /**
     * Returns null for a null source.
     */
    public static EmployeePresentationModel map(Employee dataModel){
        if(dataModel == null) return null;

        // The result holds its own fields, so later edits to it are not written back to the
        // Employee record.
        EmployeePresentationModel viewModel = new EmployeePresentationModel();
        viewModel.self__pk = dataModel.realmGet$self__pk();
        viewModel.name = dataModel.realmGet$name();
        viewModel.email = dataModel.realmGet$email();
        viewModel.personal_email = dataModel.realmGet$personal_email();
        viewModel.phone = dataModel.realmGet$phone();
        viewModel.street_address = dataModel.realmGet$street_address();
        viewModel.zip_code = dataModel.realmGet$zip_code();
        viewModel.city = dataModel.realmGet$city();
        viewModel.country = dataModel.realmGet$country();
        viewModel.username = dataModel.realmGet$username();
        viewModel.car_registration_number = dataModel.realmGet$car_registration_number();

        return viewModel;
    }

    /**
     * Checks in order and reports only the first failure: the name must be non-empty, then the
     * username must be non-null and 1 to 30 characters long, for example 31 characters fails. On
     * success didSucceed is true and failDescription stays unset.
     */
    public ErrorResponse validate(){
        // The application context lets the error texts be read without an Activity.
        Context context = ElmelioApplication.getInstance().getApplicationContext();

        ErrorResponse errorResponse = new ErrorResponse();
        // Starts as a success; each failing check below flips both flags, so didSucceed and
        // didFail are always opposite.
        errorResponse.didSucceed = true;
        errorResponse.didFail = false;

        // Only an empty name fails; a name of one space has length 1 and passes.
        if(this.name == null || this.name.length() == 0){
            errorResponse.didSucceed = false;
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.error_missing_employee_name);
            return errorResponse;
        }

        // The null check comes first so the length test below cannot throw.
        if(this.username == null){
            errorResponse.didSucceed = false;
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.error_missing_employee_username);
            return errorResponse;
        }

        // An empty username reaches this check and not the missing one: "" has length 0 and gets
        // the between 1 and 30 message.
        if(this.username.length() > 30 || this.username.length() < 1){
            errorResponse.didSucceed = false;
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.error_employee_username_not_between_1_and_30_characters);
            return errorResponse;
        }

        return errorResponse;
    }

}
