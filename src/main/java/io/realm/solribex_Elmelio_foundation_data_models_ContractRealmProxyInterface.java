/*
 * Declares the Realm accessors for a contract: a link to its work model, start and end dates as
 * text with matching nullable timestamps, and an hourly wage.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.WorkModel;

public interface solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface {
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public WorkModel realmGet$workModel();
    public void realmSet$workModel(WorkModel value);
    public String realmGet$start_date();
    public void realmSet$start_date(String value);
    public String realmGet$end_date();
    public void realmSet$end_date(String value);
    /**
     * hourly_wage is a boxed Double, so it can be null and must be checked before unboxing into a
     * double.
     */
    public Double realmGet$hourly_wage();
    public void realmSet$hourly_wage(Double value);
    /**
     * Both timestamps are boxed Long and can be null, separate from the String date columns.
     */
    public Long realmGet$startDateTimeStamp();
    public void realmSet$startDateTimeStamp(Long value);
    public Long realmGet$endDateTimeStamp();
    public void realmSet$endDateTimeStamp(Long value);
}
