package solribex.Elmelio.foundation.data.models;

import android.content.Context;
import android.util.Patterns;

import io.realm.RealmObject;
import io.realm.solribex_Elmelio_foundation_data_models_CompanyRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import solribex.Elmelio.R;
import solribex.Elmelio.work.report.presentation.ErrorResponse;

public class Company extends RealmObject implements solribex_Elmelio_foundation_data_models_CompanyRealmProxyInterface {

    public String contact;
    public String email;
    public String integration;
    /**
     * max_file_size and numberOfEmployees are stored but not checked by validate.
     */
    public long max_file_size;
    public String name;
    public String password;
    public String phone;
    public String username;
    /**
     * Second entry of the password, compared with password in validate.
     */
    public String passwordAgain;
    public int numberOfEmployees;

    /**
     * This key is a boxed Long, unlike the long keys of the other models, so it can be null until
     * it is assigned.
     */
    @PrimaryKey
    public Long self__pk;
    private String file_server_domain_name;


    public Company() {
    }

    public String getFile_server_domain_name() {
        if (file_server_domain_name != null && !file_server_domain_name.isEmpty()) {
            file_server_domain_name = (file_server_domain_name.startsWith("https://") ? file_server_domain_name : "https://" + file_server_domain_name);
        }

        return file_server_domain_name;
    }

    /**
     * Returns an ErrorResponse whose didFail is false only when every check passes. Each failing
     * check sets didFail and a localized failDescription and returns at once, so only the first
     * problem in field order is reported. The Context is needed to resolve the string resources.
     */
    public ErrorResponse validate(Context context) {
        final ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.didFail = false;

        if (name == null || name.length() == 0) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.create_company_error_missing_name);
            return errorResponse;
        }

        if (contact == null || contact.length() == 0) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.create_company_error_missing_contact);
            return errorResponse;
        }

        if (email == null || email.length() == 0) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.create_company_error_missing_email);
            return errorResponse;
        }

        // This runs only once email is known to be non-empty, and it matches against Android's
        // built-in email pattern.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.create_company_error_invalid_email);
            return errorResponse;
        }

        if (phone == null || phone.length() == 0) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.create_company_error_missing_phone_number);
            return errorResponse;
        }

        if (username == null || username.length() == 0) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.create_company_error_missing_username);
            return errorResponse;
        }

        // The limit is inclusive: 30 characters pass and 31 fail.
        if (username.length() > 30) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.create_company_error_username_too_long);
            return errorResponse;
        }


        if (password == null || password.length() == 0) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.create_company_error_missing_password);
            return errorResponse;
        }

        if (passwordAgain == null || passwordAgain.length() == 0) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.create_company_error_missing_password_again);
            return errorResponse;
        }

        // Compares the two entries character by character. A mismatch is reported before the
        // length check, so "abc" and "abd" give the mismatch message, not the length one.
        if (!password.contentEquals(new StringBuffer(passwordAgain))) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.create_company_error_passwords_do_not_match);
            return errorResponse;
        }

        // Accepts lengths 6 through 125. "abc" entered twice passes the match above and fails here
        // because 3 < 6.
        if (password.length() < 6 || password.length() > 125) {
            errorResponse.didFail = true;
            errorResponse.failDescription = context.getString(R.string.error_password_between_s_and_s_characters);
            return errorResponse;
        }

        // Reached only when all checks pass, so a blank integration becomes "None" as a side
        // effect of successful validation.
        if (integration == null || integration.length() == 0) {
            integration = "None";
        }

        return errorResponse;
    }

    @Override
    public int realmGet$numberOfEmployees() {
        return numberOfEmployees;
    }

    @Override
    public void realmSet$numberOfEmployees(int numberOfEmployees) {
        this.numberOfEmployees = numberOfEmployees;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$contact() {
        return contact;
    }

    @Override
    public void realmSet$contact(String contact) {
        this.contact = contact;
    }

    @Override
    public String realmGet$file_server_domain_name() {
        return file_server_domain_name;
    }

    @Override
    public void realmSet$file_server_domain_name(String file_server_domain_name) {
        this.file_server_domain_name = file_server_domain_name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public String realmGet$passwordAgain() {
        return passwordAgain;
    }

    @Override
    public void realmSet$passwordAgain(String passwordAgain) {
        this.passwordAgain = passwordAgain;
    }

    @Override
    public long realmGet$max_file_size() {
        return max_file_size;
    }

    @Override
    public void realmSet$max_file_size(long max_file_size) {
        this.max_file_size = max_file_size;
    }

    @Override
    public String realmGet$integration() {
        return integration;
    }

    @Override
    public void realmSet$integration(String integration) {
        this.integration = integration;
    }

    /**
     * The key accessors use Long to match the boxed field type.
     */
    @Override
    public Long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public void realmSet$self__pk(Long self__pk) {
        this.self__pk = self__pk;
    }
}
