/*
 * Declares the Realm accessors for a company record: counts, contact and login text, a file server
 * domain, a file size limit and the primary key.
 */
package io.realm;

public interface solribex_Elmelio_foundation_data_models_CompanyRealmProxyInterface {
    /**
     * numberOfEmployees is a primitive int, so it always holds a number and cannot mark "unknown"
     * with null.
     */
    public int realmGet$numberOfEmployees();
    public void realmSet$numberOfEmployees(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    public String realmGet$file_server_domain_name();
    public void realmSet$file_server_domain_name(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$passwordAgain();
    public void realmSet$passwordAgain(String value);
    public long realmGet$max_file_size();
    public void realmSet$max_file_size(long value);
    public String realmGet$integration();
    public void realmSet$integration(String value);
    /**
     * self__pk is a boxed Long here, unlike the primitive long key in most sibling models, so it
     * can be null, and assigning it straight to a long throws NullPointerException.
     */
    public Long realmGet$self__pk();
    public void realmSet$self__pk(Long value);
}
