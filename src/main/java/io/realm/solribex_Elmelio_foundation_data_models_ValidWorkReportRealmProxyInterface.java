/*
 * Defines the realmGet$ and realmSet$ accessor pairs through which Realm reads and writes each
 * persisted field of the valid work report model. The record holds scalar and string columns plus
 * single links to Product, WorkCase and WorkType. Compared with the WorkReport interface it has no
 * end timestamp, hours, state or inverse lists.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkType;

public interface solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface {
    /**
     * self__pk and approved are primitives, so Realm stores them as required columns. They can
     * never be null and read as 0 or false on a new object.
     */
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public long realmGet$startDateTimeStamp();
    public void realmSet$startDateTimeStamp(long value);
    public String realmGet$amountStr();
    public void realmSet$amountStr(String value);
    public String realmGet$route_format();
    public void realmSet$route_format(String value);
    public String realmGet$route_data();
    public void realmSet$route_data(String value);
    public boolean realmGet$approved();
    public void realmSet$approved(boolean value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$additional_remarks();
    public void realmSet$additional_remarks(String value);
    public String realmGet$car_registration_number();
    public void realmSet$car_registration_number(String value);
    /**
     * product, workCase and workType are single-object links. Realm object links are nullable, so
     * passing null clears the link rather than failing.
     */
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public String realmGet$start_location();
    public void realmSet$start_location(String value);
    /**
     * Coordinates are kept as Strings here, unlike the Double latitude and longitude on WorkCase,
     * so they must be parsed before any numeric use.
     */
    public String realmGet$start_latitude();
    public void realmSet$start_latitude(String value);
    public String realmGet$start_longitude();
    public void realmSet$start_longitude(String value);
    public String realmGet$end_location();
    public void realmSet$end_location(String value);
    public String realmGet$end_latitude();
    public void realmSet$end_latitude(String value);
    public String realmGet$end_longitude();
    public void realmSet$end_longitude(String value);
    public WorkCase realmGet$workCase();
    public void realmSet$workCase(WorkCase value);
    public WorkType realmGet$workType();
    public void realmSet$workType(WorkType value);
    public String realmGet$start_time();
    public void realmSet$start_time(String value);
    public String realmGet$end_time();
    public void realmSet$end_time(String value);
    public String realmGet$start_date();
    public void realmSet$start_date(String value);
    public String realmGet$end_date();
    public void realmSet$end_date(String value);
}
