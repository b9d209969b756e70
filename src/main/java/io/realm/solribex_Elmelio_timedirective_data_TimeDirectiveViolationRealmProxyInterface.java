/*
 * Declares paired get and set accessors for a Realm-backed violation record. It has string fields
 * for reason, violation type, date, resource URI and self__pk, and two boxed Long keys,
 * violationPK and reportPK.
 */
package io.realm;

public interface solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface {
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public String realmGet$violationType();
    public void realmSet$violationType(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$resourceUri();
    public void realmSet$resourceUri(String value);
    public String realmGet$self__pk();
    public void realmSet$self__pk(String value);
    /**
     * These keys are boxed Long rather than long, so these accessors can take and return null.
     */
    public Long realmGet$violationPK();
    public void realmSet$violationPK(Long value);
    public Long realmGet$reportPK();
    public void realmSet$reportPK(Long value);
}
