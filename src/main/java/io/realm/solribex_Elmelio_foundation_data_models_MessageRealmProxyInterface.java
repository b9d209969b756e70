/*
 * Declares the Realm accessors for a message: a nullable Long primary key, its text, created and
 * display times as strings, and the author's name as text.
 */
package io.realm;

public interface solribex_Elmelio_foundation_data_models_MessageRealmProxyInterface {
    /**
     * self__pk is a boxed Long, so it can be null, and unboxing it into a long throws
     * NullPointerException.
     */
    public Long realmGet$self__pk();
    public void realmSet$self__pk(Long value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$display_at();
    public void realmSet$display_at(String value);
    public String realmGet$created_by__name();
    public void realmSet$created_by__name(String value);
}
