/*
 * Declares the Realm accessors for a work report that is in conflict: links to its work type, work
 * case and product, start and end dates and times as text, GPS coordinates and route as text, and
 * conflict details. Reads and writes of a managed object go through these pairs to the stored
 * columns.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkType;

public interface solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface {
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    /**
     * workType, workCase and product are object links, not keys, so each getter returns a Realm
     * object or null when no link is set.
     */
    public WorkType realmGet$workType();
    public void realmSet$workType(WorkType value);
    public WorkCase realmGet$workCase();
    public void realmSet$workCase(WorkCase value);
    /**
     * Dates and times are kept as separate String columns, so comparing or sorting them needs
     * parsing by the caller.
     */
    public String realmGet$end_date();
    public void realmSet$end_date(String value);
    public String realmGet$end_time();
    public void realmSet$end_time(String value);
    public String realmGet$start_date();
    public void realmSet$start_date(String value);
    public String realmGet$start_time();
    public void realmSet$start_time(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$additional_remarks();
    public void realmSet$additional_remarks(String value);
    public boolean realmGet$approved();
    public void realmSet$approved(boolean value);
    /**
     * planner_conflict and approved are primitive booleans, so each reads false until set and
     * never null.
     */
    public boolean realmGet$planner_conflict();
    public void realmSet$planner_conflict(boolean value);
    public String realmGet$server_side_conflict_message();
    public void realmSet$server_side_conflict_message(String value);
    public String realmGet$conflict_date();
    public void realmSet$conflict_date(String value);
    public String realmGet$route_data();
    public void realmSet$route_data(String value);
    public String realmGet$route_format();
    public void realmSet$route_format(String value);
    /**
     * amountStr holds the amount as text, so arithmetic needs parsing first.
     */
    public String realmGet$amountStr();
    public void realmSet$amountStr(String value);
    /**
     * Latitude and longitude are Strings, not numbers, so distance math must parse them and handle
     * empty or malformed text.
     */
    public String realmGet$start_latitude();
    public void realmSet$start_latitude(String value);
    public String realmGet$start_longitude();
    public void realmSet$start_longitude(String value);
    public String realmGet$start_location();
    public void realmSet$start_location(String value);
    public String realmGet$end_latitude();
    public void realmSet$end_latitude(String value);
    public String realmGet$end_longitude();
    public void realmSet$end_longitude(String value);
    public String realmGet$end_location();
    public void realmSet$end_location(String value);
    /**
     * startDateTimeStamp is its own long column next to start_date and start_time; setting one
     * through this interface does not change the others.
     */
    public long realmGet$startDateTimeStamp();
    public void realmSet$startDateTimeStamp(long value);
    public boolean realmGet$doNotDeleteInUpdateResponse();
    public void realmSet$doNotDeleteInUpdateResponse(boolean value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
}
