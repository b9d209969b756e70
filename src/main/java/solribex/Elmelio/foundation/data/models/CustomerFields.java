/*
 * String keys whose values equal the field names declared in Customer letter for letter, so code
 * that names a Customer field by string can use a constant; renaming a field there means changing
 * its key here.
 */
package solribex.Elmelio.foundation.data.models;

public final class CustomerFields {
    public static final String CITY = "city";
    public static final String CONTACT = "contact";
    public static final String COUNTRY = "country";
    public static final String CUSTOMER_GROUP__NAME = "customer_group__name";
    public static final String DELETED = "deleted";
    public static final String EMAIL = "email";
    public static final String NAME = "name";
    public static final String NOTES = "notes";
    public static final String NUMBER = "number";
    public static final String PHONE = "phone";
    public static final String SELF__PK = "self__pk";
    public static final String STREET_ADDRESS = "street_address";
    public static final String ZIP_CODE = "zip_code";
}
