/*
 * String names of Customer's stored fields for Realm queries and sorts; each value must equal the
 * Java field name exactly, so renaming a field in Customer needs the matching constant changed
 * too, or queries using it fail at run time.
 */
package solribex.Elmelio.data.models;

public final class CustomerFields {

    public static final String SELF__PK = "self__pk";

    public static final String NUMBER = "number";
    public static final String PHONE = "phone";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String CONTACT = "contact";
    public static final String STREET_ADDRESS = "street_address";
    public static final String ZIP_CODE = "zip_code";
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String DELETED = "deleted";
    public static final String NOTES = "notes";
    public static final String CUSTOMER_GROUP__NAME = "customer_group__name";

}
